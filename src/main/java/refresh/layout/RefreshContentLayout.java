/*
 * Exposes the underlying content ViewGroup; setEnabled returns a RefreshContentLayout.
 */
package refresh.layout;

import android.view.ViewGroup;

public interface RefreshContentLayout {
    RefreshContentLayout setEnabled(boolean enabled);

    ViewGroup getLayout();
}
