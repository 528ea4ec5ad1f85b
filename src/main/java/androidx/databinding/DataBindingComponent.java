package androidx.databinding;

/** The component interface the data-binding processor would write; the app declares no binding adapters. */
public interface DataBindingComponent {
}
