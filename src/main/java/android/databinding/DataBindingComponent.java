package android.databinding;

/**
 * The component interface that data binding's generator writes for an app. This app binds no
 * adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
