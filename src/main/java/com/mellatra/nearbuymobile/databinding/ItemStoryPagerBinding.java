/*
 * Builds and wraps the item_story_pager layout, whose root is a RelativeLayout. inflate creates
 * the tree from that resource and passes its root to bind, which looks up each child by id in a
 * fixed order. The root is not looked up: it is taken from rootView and held twice, as getRoot()
 * and as the public root field. The RecyclerViews and the ViewPager2 are held as whole views, and
 * nothing in this class fills them. If any searched child is absent, bind throws naming its id, so
 * a returned object never holds a null view.
 */
package com.mellatra.nearbuymobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.view.NB_TextView;

/**
 * Only bind creates instances, so all fields below are set once and non-null.
 */
public final class ItemStoryPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activeEmo1;

  @NonNull
  public final ImageView activeEmo2;

  @NonNull
  public final ImageView activeEmo3;

  @NonNull
  public final ImageView activeReaction1;

  @NonNull
  public final ImageView activeReaction2;

  @NonNull
  public final ImageView activeReaction3;

  @NonNull
  public final ConstraintLayout clReactCount;

  /**
   * Barrier is a ConstraintLayout helper that is itself a View, so bind finds it by id like any
   * other child.
   */
  @NonNull
  public final Barrier countLowerBarrier;

  @NonNull
  public final Barrier countUpperBarrier;

  @NonNull
  public final CardView cvBookmarkCapture;

  @NonNull
  public final CardView cvLogo;

  @NonNull
  public final RecyclerView emotionsList;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivBookmarkCapture;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llLikeCount;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final NB_TextView reactionCount;

  @NonNull
  public final Barrier reactionCountBarrier;

  @NonNull
  public final Barrier reactionListBarrier;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlReactionAnim;

  @NonNull
  public final RelativeLayout rlSecondaryFooter;

  /**
   * Not found by id: bind assigns rootView here, so root and getRoot() refer to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvReactions;

  @NonNull
  public final ImageView storyShareIcon;

  @NonNull
  public final NB_TextView tvLikeCount;

  @NonNull
  public final NB_TextView tvSubTitle;

  @NonNull
  public final NB_TextView tvTitle;

  /**
   * A ViewPager2 nested in this item; only the pager view is held, not any of its pages.
   */
  @NonNull
  public final ViewPager2 vpSubStory;

  /**
   * Private, so bind is the only way to obtain an instance; bind passes the same object for
   * rootView and root.
   */
  private ItemStoryPagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView activeEmo1,
      @NonNull ImageView activeEmo2, @NonNull ImageView activeEmo3,
      @NonNull ImageView activeReaction1, @NonNull ImageView activeReaction2,
      @NonNull ImageView activeReaction3, @NonNull ConstraintLayout clReactCount,
      @NonNull Barrier countLowerBarrier, @NonNull Barrier countUpperBarrier,
      @NonNull CardView cvBookmarkCapture, @NonNull CardView cvLogo,
      @NonNull RecyclerView emotionsList, @NonNull ImageView ivBookmark,
      @NonNull ImageView ivBookmarkCapture, @NonNull ImageView ivCross, @NonNull ImageView ivLogo,
      @NonNull ImageView ivShare, @NonNull LinearLayout llLikeCount,
      @NonNull LinearLayout llProgress, @NonNull NB_TextView reactionCount,
      @NonNull Barrier reactionCountBarrier, @NonNull Barrier reactionListBarrier,
      @NonNull RelativeLayout rlFooter, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlReactionAnim, @NonNull RelativeLayout rlSecondaryFooter,
      @NonNull RelativeLayout root, @NonNull RecyclerView rvReactions,
      @NonNull ImageView storyShareIcon, @NonNull NB_TextView tvLikeCount,
      @NonNull NB_TextView tvSubTitle, @NonNull NB_TextView tvTitle,
      @NonNull ViewPager2 vpSubStory) {
    this.rootView = rootView;
    this.activeEmo1 = activeEmo1;
    this.activeEmo2 = activeEmo2;
    this.activeEmo3 = activeEmo3;
    this.activeReaction1 = activeReaction1;
    this.activeReaction2 = activeReaction2;
    this.activeReaction3 = activeReaction3;
    this.clReactCount = clReactCount;
    this.countLowerBarrier = countLowerBarrier;
    this.countUpperBarrier = countUpperBarrier;
    this.cvBookmarkCapture = cvBookmarkCapture;
    this.cvLogo = cvLogo;
    this.emotionsList = emotionsList;
    this.ivBookmark = ivBookmark;
    this.ivBookmarkCapture = ivBookmarkCapture;
    this.ivCross = ivCross;
    this.ivLogo = ivLogo;
    this.ivShare = ivShare;
    this.llLikeCount = llLikeCount;
    this.llProgress = llProgress;
    this.reactionCount = reactionCount;
    this.reactionCountBarrier = reactionCountBarrier;
    this.reactionListBarrier = reactionListBarrier;
    this.rlFooter = rlFooter;
    this.rlHeader = rlHeader;
    this.rlReactionAnim = rlReactionAnim;
    this.rlSecondaryFooter = rlSecondaryFooter;
    this.root = root;
    this.rvReactions = rvReactions;
    this.storyShareIcon = storyShareIcon;
    this.tvLikeCount = tvLikeCount;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vpSubStory = vpSubStory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type rather than a plain View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemStoryPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is passed only for layout params, and the next step
    // attaches by hand. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_story_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching, when asked, happens before binding, so a failed bind leaves the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemStoryPagerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // findViewById checks rootView and its descendants, and the result is cast to the declared
      // type on assignment. A view with this id but another class therefore throws
      // ClassCastException instead of taking the missing-id path.
      id = R.id.activeEmo1;
      ImageView activeEmo1 = rootView.findViewById(id);
      if (activeEmo1 == null) {
        break missingId;
      }

      id = R.id.activeEmo2;
      ImageView activeEmo2 = rootView.findViewById(id);
      if (activeEmo2 == null) {
        break missingId;
      }

      id = R.id.activeEmo3;
      ImageView activeEmo3 = rootView.findViewById(id);
      if (activeEmo3 == null) {
        break missingId;
      }

      id = R.id.activeReaction1;
      ImageView activeReaction1 = rootView.findViewById(id);
      if (activeReaction1 == null) {
        break missingId;
      }

      id = R.id.activeReaction2;
      ImageView activeReaction2 = rootView.findViewById(id);
      if (activeReaction2 == null) {
        break missingId;
      }

      id = R.id.activeReaction3;
      ImageView activeReaction3 = rootView.findViewById(id);
      if (activeReaction3 == null) {
        break missingId;
      }

      id = R.id.clReactCount;
      ConstraintLayout clReactCount = rootView.findViewById(id);
      if (clReactCount == null) {
        break missingId;
      }

      // If both countLowerBarrier and countUpperBarrier were absent, the break happens here and
      // only countLowerBarrier is named.
      id = R.id.countLowerBarrier;
      Barrier countLowerBarrier = rootView.findViewById(id);
      if (countLowerBarrier == null) {
        break missingId;
      }

      id = R.id.countUpperBarrier;
      Barrier countUpperBarrier = rootView.findViewById(id);
      if (countUpperBarrier == null) {
        break missingId;
      }

      id = R.id.cvBookmarkCapture;
      CardView cvBookmarkCapture = rootView.findViewById(id);
      if (cvBookmarkCapture == null) {
        break missingId;
      }

      id = R.id.cvLogo;
      CardView cvLogo = rootView.findViewById(id);
      if (cvLogo == null) {
        break missingId;
      }

      // The resource id is emotions_list while the field is emotionsList, so a failure here is
      // reported under emotions_list.
      id = R.id.emotions_list;
      RecyclerView emotionsList = rootView.findViewById(id);
      if (emotionsList == null) {
        break missingId;
      }

      id = R.id.ivBookmark;
      ImageView ivBookmark = rootView.findViewById(id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.ivBookmarkCapture;
      ImageView ivBookmarkCapture = rootView.findViewById(id);
      if (ivBookmarkCapture == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = rootView.findViewById(id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llLikeCount;
      LinearLayout llLikeCount = rootView.findViewById(id);
      if (llLikeCount == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      // The view with this id may be an NB_TextView or any subclass of it, since only the cast on
      // assignment is checked.
      id = R.id.reactionCount;
      NB_TextView reactionCount = rootView.findViewById(id);
      if (reactionCount == null) {
        break missingId;
      }

      id = R.id.reactionCountBarrier;
      Barrier reactionCountBarrier = rootView.findViewById(id);
      if (reactionCountBarrier == null) {
        break missingId;
      }

      id = R.id.reactionListBarrier;
      Barrier reactionListBarrier = rootView.findViewById(id);
      if (reactionListBarrier == null) {
        break missingId;
      }

      // rlFooter through rlSecondaryFooter may sit at any depth below the root, since the search
      // covers all descendants, not just direct children.
      id = R.id.rlFooter;
      RelativeLayout rlFooter = rootView.findViewById(id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlReactionAnim;
      RelativeLayout rlReactionAnim = rootView.findViewById(id);
      if (rlReactionAnim == null) {
        break missingId;
      }

      id = R.id.rlSecondaryFooter;
      RelativeLayout rlSecondaryFooter = rootView.findViewById(id);
      if (rlSecondaryFooter == null) {
        break missingId;
      }

      // root is taken from rootView instead of being searched for. This cast runs only after all
      // earlier lookups succeed, and a root that is not a RelativeLayout throws ClassCastException
      // here, before the remaining lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

      // rvReactions is a second RecyclerView, searched by its own id separately from emotionsList.
      id = R.id.rvReactions;
      RecyclerView rvReactions = rootView.findViewById(id);
      if (rvReactions == null) {
        break missingId;
      }

      // As with emotions_list, the reported name would be story_share_icon, not the field name.
      id = R.id.story_share_icon;
      ImageView storyShareIcon = rootView.findViewById(id);
      if (storyShareIcon == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      NB_TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      NB_TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      NB_TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every required child has been found.
      id = R.id.vpSubStory;
      ViewPager2 vpSubStory = rootView.findViewById(id);
      if (vpSubStory == null) {
        break missingId;
      }

      // This second cast of rootView matches the one made for root, so the first argument and the
      // root argument are the same object.
      return new ItemStoryPagerBinding((RelativeLayout) rootView, activeEmo1, activeEmo2,
          activeEmo3, activeReaction1, activeReaction2, activeReaction3, clReactCount,
          countLowerBarrier, countUpperBarrier, cvBookmarkCapture, cvLogo, emotionsList,
          ivBookmark, ivBookmarkCapture, ivCross, ivLogo, ivShare, llLikeCount, llProgress,
          reactionCount, reactionCountBarrier, reactionListBarrier, rlFooter, rlHeader,
          rlReactionAnim, rlSecondaryFooter, root, rvReactions, storyShareIcon, tvLikeCount,
          tvSubTitle, tvTitle, vpSubStory);
    }
    // id holds the id tried last. For a layout lacking ivShare, every lookup through ivLogo
    // succeeds, id becomes R.id.ivShare, the null result breaks out, and its full resource name is
    // fetched here. getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate carry no throws clause; the message is the fixed
    // prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
