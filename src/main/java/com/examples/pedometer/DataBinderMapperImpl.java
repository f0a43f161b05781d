/*
 * Resolves data-binding objects for two list-item layouts. getDataBinder turns the layout resource
 * id into a small internal index and checks the root view's tag against the tag expected for that
 * layout, then builds the matching binding class. getLayoutId does the reverse lookup from tag to
 * resource id. collectDependencies adds the base-adapters mapper so bindings from that library
 * resolve as well.
 */
package com.examples.pedometer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.examples.pedometer.databinding.FcmListItemBindingImpl;
import com.examples.pedometer.databinding.ListItemPostBindingImpl;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to an index starting at 1. SparseIntArray.get returns 0 for a missing
   * key, so 0 means "not one of these layouts".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fcm_list_item, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_post, 2);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unknown layout id yields 0, and the method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view must carry the tag set at inflation, such as "layout/fcm_list_item_0". A
      // missing tag or a different tag throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fcm_list_item_0".equals(tag)) {
            return new FcmListItemBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fcm_list_item is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/list_item_post_0".equals(tag)) {
            return new ListItemPostBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for list_item_post is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Neither layout has a merge root, so none binds a set of views.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if ("layout/fcm_list_item_0".equals(tag)) {
      return R.layout.fcm_list_item;
    }
    if ("layout/list_item_post_0".equals(tag)) {
      return R.layout.list_item_post;
    }
    // 0 signals a tag that matches neither layout.
    return 0;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // The layouts declare no variables, so the only BR id is _all (0).
    return localId == 0 ? "_all" : null;
  }
}
