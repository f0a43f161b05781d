/*
 * Binds the activity_main layout, exposing lists, chips, buttons, a circular progress bar, a badge
 * image view, a scroll view, nested layouts, many text views and two plain views under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind resolves every child by ID
 * in one fixed sequence and stops at the first absent one with a NullPointerException naming it.
 * Only a full set of views reaches the constructor. The resulting object is immutable and just
 * holds the references for callers to use.
 */
package com.examples.pedometer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.pedometer.stepcounter.caloriecounter.calorietracker.steptracker.R;

import ru.nikartm.support.ImageBadgeView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind. The layout's top element must be a ConstraintLayout, or
   * bind fails with ClassCastException before any child is used.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView, found by its own ID.
   */
  @NonNull
  public final ConstraintLayout bottomalyout;

  @NonNull
  public final AppCompatButton btnRefresh;

  @NonNull
  public final MaterialButton btnStats;

  @NonNull
  public final RecyclerView challangeRecyclerView;

  /**
   * Each chip field holds a Material Chip from com.google.android.material. bind checks each of
   * these IDs separately, so all of them must exist in the layout.
   */
  @NonNull
  public final Chip countryChip;

  @NonNull
  public final Chip friendChip;

  @NonNull
  public final AppCompatImageView ivArrowIcon;

  /**
   * ImageBadgeView comes from the ru.nikartm.support library. bind only checks that the view is of
   * that class.
   */
  @NonNull
  public final ImageBadgeView ivFriendRequest;

  @NonNull
  public final AppCompatImageView ivNoDataFound;

  @NonNull
  public final ShapeableImageView ivSettings;

  @NonNull
  public final MaterialTextView percantageAchivemnt;

  @NonNull
  public final RecyclerView rvUserData;

  /**
   * A ScrollView found by ID somewhere below the root. It does not replace the ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final ScrollView scrolview;

  @NonNull
  public final ConstraintLayout secondlayout;

  /**
   * CircularProgressBar from the com.mikhaellopez library. The binding sets no progress values; it
   * only exposes the view.
   */
  @NonNull
  public final CircularProgressBar stepProgress;

  @NonNull
  public final MaterialTextView stepsGoal;

  @NonNull
  public final MaterialTextView today;

  /**
   * Kept as a plain View with no cast in bind, so a view of any class carrying this ID satisfies
   * the lookup.
   */
  @NonNull
  public final View todayLine;

  @NonNull
  public final MaterialTextView tvNodata;

  @NonNull
  public final MaterialTextView tvRank;

  @NonNull
  public final MaterialTextView tvTotalSteps;

  @NonNull
  public final MaterialTextView tvTotalstepsUser;

  @NonNull
  public final MaterialTextView tvUserName;

  @NonNull
  public final MaterialTextView tvYesterdaySteps;

  @NonNull
  public final MaterialTextView txtChallangeSee;

  @NonNull
  public final MaterialTextView txtDistance;

  /**
   * Like todayLine, an uncast View whose only requirement in bind is that the ID exists.
   */
  @NonNull
  public final View weekLine;

  @NonNull
  public final MaterialTextView weeks;

  @NonNull
  public final Chip worldChip;

  /**
   * Parameter order matches field order, and bind passes arguments in the same order. Adding or
   * removing a view therefore means changing the field, this parameter list, the assignments and
   * the bind call together.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ConstraintLayout bottomalyout, @NonNull AppCompatButton btnRefresh,
      @NonNull MaterialButton btnStats, @NonNull RecyclerView challangeRecyclerView,
      @NonNull Chip countryChip, @NonNull Chip friendChip, @NonNull AppCompatImageView ivArrowIcon,
      @NonNull ImageBadgeView ivFriendRequest, @NonNull AppCompatImageView ivNoDataFound,
      @NonNull ShapeableImageView ivSettings, @NonNull MaterialTextView percantageAchivemnt,
      @NonNull RecyclerView rvUserData, @NonNull ScrollView scrolview,
      @NonNull ConstraintLayout secondlayout, @NonNull CircularProgressBar stepProgress,
      @NonNull MaterialTextView stepsGoal, @NonNull MaterialTextView today, @NonNull View todayLine,
      @NonNull MaterialTextView tvNodata, @NonNull MaterialTextView tvRank,
      @NonNull MaterialTextView tvTotalSteps, @NonNull MaterialTextView tvTotalstepsUser,
      @NonNull MaterialTextView tvUserName, @NonNull MaterialTextView tvYesterdaySteps,
      @NonNull MaterialTextView txtChallangeSee, @NonNull MaterialTextView txtDistance,
      @NonNull View weekLine, @NonNull MaterialTextView weeks, @NonNull Chip worldChip) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bottomalyout = bottomalyout;
    this.btnRefresh = btnRefresh;
    this.btnStats = btnStats;
    this.challangeRecyclerView = challangeRecyclerView;
    this.countryChip = countryChip;
    this.friendChip = friendChip;
    this.ivArrowIcon = ivArrowIcon;
    this.ivFriendRequest = ivFriendRequest;
    this.ivNoDataFound = ivNoDataFound;
    this.ivSettings = ivSettings;
    this.percantageAchivemnt = percantageAchivemnt;
    this.rvUserData = rvUserData;
    this.scrolview = scrolview;
    this.secondlayout = secondlayout;
    this.stepProgress = stepProgress;
    this.stepsGoal = stepsGoal;
    this.today = today;
    this.todayLine = todayLine;
    this.tvNodata = tvNodata;
    this.tvRank = tvRank;
    this.tvTotalSteps = tvTotalSteps;
    this.tvTotalstepsUser = tvTotalstepsUser;
    this.tvUserName = tvUserName;
    this.tvYesterdaySteps = tvYesterdaySteps;
    this.txtChallangeSee = txtChallangeSee;
    this.txtDistance = txtDistance;
    this.weekLine = weekLine;
    this.weeks = weeks;
    this.worldChip = worldChip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout root held since construction. The nested layouts and the scroll
    // view are only reachable through their own fields.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The parent, if any, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before each lookup. When a lookup fails, this still holds that lookup's ID for the error
    // message after the block.
    int id;
    // Labeled block: every failed lookup breaks to the throw below, while completing all of them
    // returns from inside.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bottomalyout;
      // Looked up the same way as the other children. A ConstraintLayout found here is separate
      // from the root cast at the end.
      ConstraintLayout bottomalyout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomalyout == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      AppCompatButton btnRefresh = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnStats;
      MaterialButton btnStats = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStats == null) {
        break missingId;
      }

      id = R.id.challangeRecyclerView;
      RecyclerView challangeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (challangeRecyclerView == null) {
        break missingId;
      }

      id = R.id.countryChip;
      Chip countryChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (countryChip == null) {
        break missingId;
      }

      id = R.id.friendChip;
      Chip friendChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (friendChip == null) {
        break missingId;
      }

      id = R.id.ivArrowIcon;
      AppCompatImageView ivArrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIcon == null) {
        break missingId;
      }

      id = R.id.ivFriendRequest;
      // The cast requires the found view to be an ImageBadgeView or a subclass. A plain image view
      // under this ID throws ClassCastException.
      ImageBadgeView ivFriendRequest = (ImageBadgeView) ViewBindings.findChildViewById(rootView, id);
      if (ivFriendRequest == null) {
        break missingId;
      }

      id = R.id.ivNoDataFound;
      AppCompatImageView ivNoDataFound = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataFound == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ShapeableImageView ivSettings = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.percantageAchivemnt;
      MaterialTextView percantageAchivemnt = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (percantageAchivemnt == null) {
        break missingId;
      }

      id = R.id.rvUserData;
      RecyclerView rvUserData = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUserData == null) {
        break missingId;
      }

      id = R.id.scrolview;
      ScrollView scrolview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrolview == null) {
        break missingId;
      }

      id = R.id.secondlayout;
      ConstraintLayout secondlayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondlayout == null) {
        break missingId;
      }

      id = R.id.stepProgress;
      // Casts to the third-party CircularProgressBar type. The layout must declare that exact
      // class or a subclass for this ID.
      CircularProgressBar stepProgress = (CircularProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (stepProgress == null) {
        break missingId;
      }

      id = R.id.stepsGoal;
      MaterialTextView stepsGoal = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (stepsGoal == null) {
        break missingId;
      }

      id = R.id.today;
      MaterialTextView today = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.todayLine;
      // No cast here, unlike the typed lookups. Only absence of the ID can fail this step.
      View todayLine = ViewBindings.findChildViewById(rootView, id);
      if (todayLine == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      MaterialTextView tvNodata = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tvRank;
      MaterialTextView tvRank = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTotalSteps;
      MaterialTextView tvTotalSteps = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSteps == null) {
        break missingId;
      }

      id = R.id.tvTotalstepsUser;
      MaterialTextView tvTotalstepsUser = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalstepsUser == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      MaterialTextView tvUserName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvYesterdaySteps;
      MaterialTextView tvYesterdaySteps = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdaySteps == null) {
        break missingId;
      }

      id = R.id.txtChallangeSee;
      MaterialTextView txtChallangeSee = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChallangeSee == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      MaterialTextView txtDistance = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.weekLine;
      // Same untyped lookup as todayLine: any view with this ID is accepted.
      View weekLine = ViewBindings.findChildViewById(rootView, id);
      if (weekLine == null) {
        break missingId;
      }

      id = R.id.weeks;
      MaterialTextView weeks = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (weeks == null) {
        break missingId;
      }

      id = R.id.worldChip;
      // The last check. Reaching the return below means every ID in the sequence was found.
      Chip worldChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (worldChip == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share the MaterialTextView
      // type, so swapping two of them would still compile but bind a field to the wrong view.
      return new ActivityMainBinding((ConstraintLayout) rootView, adContainer, bottomalyout,
          btnRefresh, btnStats, challangeRecyclerView, countryChip, friendChip, ivArrowIcon,
          ivFriendRequest, ivNoDataFound, ivSettings, percantageAchivemnt, rvUserData, scrolview,
          secondlayout, stepProgress, stepsGoal, today, todayLine, tvNodata, tvRank, tvTotalSteps,
          tvTotalstepsUser, tvUserName, tvYesterdaySteps, txtChallangeSee, txtDistance, weekLine,
          weeks, worldChip);
    }
    // Reached through any of the breaks. For example, if every view but worldChip exists, id is
    // R.id.worldChip and the message carries its resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
