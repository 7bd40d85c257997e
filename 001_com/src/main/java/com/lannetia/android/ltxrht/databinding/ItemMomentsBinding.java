/*
 * Declares typed handles to thirteen views of the item_moments layout and the MomentBean slot they
 * are bound from, plus static factories. The constructor only stores views that a concrete
 * subclass has already located. setBean is left abstract and is where a bean is stored. The
 * inflate overloads and bind go through DataBindingUtil's default component to inflateInternal or
 * the base bind for R.layout.item_moments, which return the concrete binding as this type.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lannetia.android.ltxrht.R;
import com.lannetia.android.ltxrht.bean.MomentBean;

public abstract class ItemMomentsBinding extends ViewDataBinding {

    /**
     * All view fields are final and set once in the constructor, so a binding stays tied to the
     * views it was created with.
     */
    @NonNull
    public final ImageView imageDelete;

    @NonNull
    public final ImageFilterView imageFilterView7;

    @NonNull
    public final ImageView imageMore;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ConstraintLayout item;

    /**
     * The row holds three separate lists. This class only exposes them; no adapter or layout
     * manager is assigned here.
     */
    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final RecyclerView rvLike;

    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final TextView textView41;

    @NonNull
    public final TextView textView43;

    @NonNull
    public final TextView textView44;

    @NonNull
    public final View view6;

    @NonNull
    public final View view7;

    @Bindable
    protected MomentBean mBean;

    /**
     * Argument order must match how the subclass passes its located views. Same-typed parameters,
     * such as the three RecyclerViews or the three TextViews, would be swapped silently if the
     * order were wrong.
     */
    protected ItemMomentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageDelete, ImageFilterView imageFilterView7, ImageView imageMore,
        ImageView imageView4, ConstraintLayout item, RecyclerView rvComment, RecyclerView rvLike,
        RecyclerView rvPhoto, TextView textView41, TextView textView43, TextView textView44,
        View view6, View view7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDelete = imageDelete;
        this.imageFilterView7 = imageFilterView7;
        this.imageMore = imageMore;
        this.imageView4 = imageView4;
        this.item = item;
        this.rvComment = rvComment;
        this.rvLike = rvLike;
        this.rvPhoto = rvPhoto;
        this.textView41 = textView41;
        this.textView43 = textView43;
        this.textView44 = textView44;
        this.view6 = view6;
        this.view7 = view7;
    }

    /**
     * Abstract, so each concrete binding decides how a new bean marks its views for refresh.
     */
    public abstract void setBean(@Nullable MomentBean Bean);

    @Nullable
    public MomentBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemMomentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the row to root, while false uses root
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMomentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_moments, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMomentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMomentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root itself.
        return ViewDataBinding.<ItemMomentsBinding>inflateInternal(inflater, R.layout.item_moments, null, false, component);
    }

    public static ItemMomentsBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from item_moments, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMomentsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMomentsBinding)bind(component, view, R.layout.item_moments);
    }
}
