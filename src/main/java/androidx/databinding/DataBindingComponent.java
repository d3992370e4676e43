package androidx.databinding;

/**
 * The app's binding component: what the data-binding classes are handed by DataBindingUtil. The
 * app's binding adapters are all static, so it holds none.
 */
public interface DataBindingComponent {
}
