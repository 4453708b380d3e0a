package com.renvalio.justrecycle;

/**
 * Binds one item of a {@link RecyclerAdapter}'s source to the view of its holder. The view is the
 * holder itself, seen through the view interface it implements.
 *
 * @param <ITEM> the item type this binder shows
 * @param <VIEW> the view (usually an interface implemented by an {@link InjectableViewHolder})
 */
public interface Binder<ITEM, VIEW> {
    void bind(ITEM item, VIEW view);
}
