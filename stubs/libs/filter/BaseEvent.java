// Stand-in for FilterTabView's event base, under the name the code uses (filter.BaseEvent): what its popups post on
// the EventBus.
package filter;

public class BaseEvent {
}
