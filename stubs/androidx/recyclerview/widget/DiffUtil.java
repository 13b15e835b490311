// Stand-in for AndroidX DiffUtil: the item comparison a ListAdapter uses.
package androidx.recyclerview.widget;

public final class DiffUtil {
    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);
    }
}
