/*
 * Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves:
 * a small working replacement with only the members that this app's binding classes call.
 */
package androidx.databinding;

/** Holds binding adapters in the real library; this app's layouts use none. */
public interface DataBindingComponent {
}
