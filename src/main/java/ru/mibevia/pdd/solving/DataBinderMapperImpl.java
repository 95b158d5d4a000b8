/*
 * Data-binding mapper for two solving layouts. getDataBinder looks the layout id up in layoutIds,
 * checks the root view's tag and builds the matching binding by hand. The tab-layout binding
 * contains the recycler-tab binding, which is built from the included view that mapBindings finds.
 * Unknown layouts give null, and collectDependencies lists two library mappers.
 */
package ru.mibevia.pdd.solving;

import strings.HashUtils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingInternals;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.solving.question.ui.widget.RecyclerTabLayoutNoUpdate;

import solving.databinding.RecyclerTabLayoutBinding;
import solving.databinding.SolvingTabBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps layout resource ids to type 1 or 2. SparseIntArray.get returns 0 for a missing key, and
     * the <= 0 checks treat that as an unknown layout.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.solving_questions_tab_layout, 1);
        layoutIds.put(R.layout.solving_recycler_tab_layout, 2);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int bindingType = layoutIds.get(layoutId);
        if (bindingType <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A known layout without a tag cannot be bound, so this throws instead of returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        } else if (bindingType == 1) {
            // The tag must match the expected layout name exactly; any other tag raises
            // IllegalArgumentException carrying the received tag.
            if ("layout/solving_questions_tab_layout_0".equals(tag)) {
                // Collects 2 bindable views: index 0 is the AppBarLayout, and index 1 is the
                // included recycler tab layout's binding, described by sIncludes.
                Object[] mapBindings = ViewDataBindingInternals.mapBindings(null, view, 2, SolvingTabBindingImpl.sIncludes, null);
                AppBarLayout appBarLayout = (AppBarLayout) mapBindings[0];
                SolvingTabBindingImpl solvingTabBindingImpl = new SolvingTabBindingImpl(null, view, (RecyclerTabLayoutBinding) mapBindings[1]);
                // -1L sets every dirty bit, and invalidateAll below requests a full rebind, so
                // every bound value is applied on the first pass.
                solvingTabBindingImpl.mDirtyFlags = -1L;
                // Links the included tab binding to this binding as its container.
                ViewDataBindingInternals.setContainedBinding(solvingTabBindingImpl, solvingTabBindingImpl.tabBinding);
                appBarLayout.setTag(null);
                // Stores this binding on the root view so it can be found from the view later.
                ViewDataBindingInternals.setRootTag(solvingTabBindingImpl, view);
                solvingTabBindingImpl.invalidateAll();
                return solvingTabBindingImpl;
            }
            throw new IllegalArgumentException(HashUtils.concat(tag, "The tag for solving_questions_tab_layout is invalid. Received: "));
        } else if (bindingType != 2) {
            return null;
        } else {
            if ("layout/solving_recycler_tab_layout_0".equals(tag)) {
                // One bindable view: the RecyclerTabLayoutNoUpdate at index 0, which the binding
                // then exposes as recyclerTabLayout.
                RecyclerTabLayoutNoUpdate recyclerTabLayoutNoUpdate = (RecyclerTabLayoutNoUpdate) ViewDataBindingInternals.mapBindings(null, view, 1, null, null)[0];
                RecyclerTabLayoutBinding recyclerTabLayoutBinding = new RecyclerTabLayoutBinding(null, view, recyclerTabLayoutNoUpdate);
                recyclerTabLayoutBinding.mDirtyFlags = -1L;
                recyclerTabLayoutBinding.recyclerTabLayout.setTag(null);
                ViewDataBindingInternals.setRootTag(recyclerTabLayoutBinding, view);
                recyclerTabLayoutBinding.invalidateAll();
                return recyclerTabLayoutBinding;
            }
            throw new IllegalArgumentException(HashUtils.concat(tag, "The tag for solving_recycler_tab_layout is invalid. Received: "));
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload never builds a binding. It returns null for no views, an unknown layout or
        // a tagged first view, and throws for an untagged first view of a known layout.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.norlavia.android.rvutils.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Tag-to-layout lookup is not supported here: always 0.
        return 0;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // No binding-resource names are provided: always null.
        return null;
    }
}
