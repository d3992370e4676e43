package androidx.databinding;

/**
 * The app's data binding component: the binding adapters that need an instance. This app's
 * layouts use none, so it declares no getters.
 */
public interface DataBindingComponent {
}
