package androidx.databinding;

/** The data-binding component of the app, which the data-binding compiler would generate; the app has no binding adapters. */
public interface DataBindingComponent {
}
