package com.renvalio.justrecycle;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter over a source (a list, usually) whose rows are made by a
 * {@link HolderFactory} and bound by a {@link Binder}, both registered under the row's view type.
 * A view type with no binder gets its holder but is never bound.
 *
 * @param <SOURCE> what the adapter shows
 * @param <ITEM>   one row of the source
 */
public abstract class RecyclerAdapter<SOURCE, ITEM> extends RecyclerView.Adapter<InjectableViewHolder> {

    /** Makes the holder of one view type. */
    public interface HolderFactory {
        InjectableViewHolder createViewHolder(ViewGroup parent);
    }

    /**
     * Registers the binders of an adapter, one per view type, when it is set on the adapter with
     * {@link #setBinderRegistrar(BinderRegistrar)}.
     */
    public abstract static class BinderRegistrar {
        private final SparseArray<Binder> binders = new SparseArray<>();

        public abstract void registerBindings();

        protected void registerBinder(int viewType, Binder binder) {
            binders.put(viewType, binder);
        }

        Binder getBinder(int viewType) {
            return binders.get(viewType);
        }
    }

    private final SparseArray<HolderFactory> holderFactories = new SparseArray<>();
    private BinderRegistrar binderRegistrar;
    private SOURCE source;

    public SOURCE getSource() {
        return source;
    }

    /** Replaces the source and redraws every row. */
    public void setSource(SOURCE source) {
        this.source = source;
        notifyDataSetChanged();
    }

    public void setBinderRegistrar(BinderRegistrar binderRegistrar) {
        this.binderRegistrar = binderRegistrar;
        binderRegistrar.registerBindings();
    }

    public void registerHolderFactory(int viewType, HolderFactory holderFactory) {
        holderFactories.put(viewType, holderFactory);
    }

    protected abstract ITEM getItemAtPosition(int position);

    protected abstract int getSourceSize();

    /** The view type of a row; 0 unless a subclass tells the rows apart. */
    protected int onGetItemViewType(int position) {
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        return onGetItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return getSourceSize();
    }

    @NonNull
    @Override
    public InjectableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HolderFactory factory = holderFactories.get(viewType);
        if (factory == null) {
            throw new IllegalStateException("No holder factory registered for view type " + viewType);
        }
        return factory.createViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(InjectableViewHolder holder, int position) {
        Binder binder = binderRegistrar != null ? binderRegistrar.getBinder(holder.getItemViewType()) : null;
        if (binder != null) {
            binder.bind(getItemAtPosition(position), holder);
        }
    }
}
