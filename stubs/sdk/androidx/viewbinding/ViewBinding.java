// Stand-in for androidx.databinding:viewbinding, which no reachable registry serves: the one member
// that the project's generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
