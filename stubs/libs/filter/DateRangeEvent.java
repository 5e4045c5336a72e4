// Stand-in for FilterTabView's date-range event, under the name the code uses (filter.DateRangeEvent): posted on the
// EventBus by a date popup with the chosen start and end dates ("" when cleared).
package filter;

public class DateRangeEvent extends BaseEvent {
    private String startDate;
    private String endDate;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
