// Stand-in for androidx.databinding:databinding-runtime (DataBindingComponent), which is not served.
// The app's layouts use no binding adapters of their own, so nothing is asked of a component.
package androidx.databinding;

public interface DataBindingComponent {
}
