package androidx.databinding;

/**
 * The app-level binding component the runtime names: this app's layouts use no binding adapters
 * that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
