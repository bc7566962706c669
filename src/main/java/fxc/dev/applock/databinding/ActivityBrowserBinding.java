/*
 * Binds the views of the activity_browser layout to typed final fields, one per required child
 * plus the root. The inflate overloads create the layout and hand its root to bind. bind looks up
 * all 26 children by id in a fixed order and passes them to the constructor. If any lookup fails,
 * bind throws a NullPointerException that names the first missing id. Once built, a binding never
 * changes which views it points to, because every field is final and set only by the constructor.
 */
package fxc.dev.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fxc.dev.applock.R;

/**
 * Every field is non-null because bind refuses to build an instance when any required view is
 * absent.
 */
public final class ActivityBrowserBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout in bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * btnBack and btnListBookmark are typed ImageView, while the other btn fields are ImageButton.
   * Each field type must match the view class placed under that id in the layout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final ImageButton btnForward;

  @NonNull
  public final ImageButton btnHistory;

  @NonNull
  public final ImageButton btnHomePage;

  @NonNull
  public final ImageView btnListBookmark;

  @NonNull
  public final ImageButton btnReload;

  @NonNull
  public final ImageButton btnRemind;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clHomePage;

  @NonNull
  public final ConstraintLayout clWebView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivListBookmark;

  @NonNull
  public final ConstraintLayout navTop;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final ProgressBar progressbarCasting;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvShortcut;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvPopular;

  /**
   * Typed as plain View, so any view class under view_shadow_control satisfies it.
   */
  @NonNull
  public final View viewShadowControl;

  /**
   * Typed WebView, so the layout must place a WebView or a subclass under web_view.
   */
  @NonNull
  public final WebView webView;

  /**
   * Takes views already found by bind and only stores them; it does no lookups or null checks
   * itself.
   */
  public ActivityBrowserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageButton btnClear, @NonNull ImageButton btnForward,
      @NonNull ImageButton btnHistory, @NonNull ImageButton btnHomePage,
      @NonNull ImageView btnListBookmark, @NonNull ImageButton btnReload,
      @NonNull ImageButton btnRemind, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clControl, @NonNull ConstraintLayout clHistory,
      @NonNull ConstraintLayout clHomePage, @NonNull ConstraintLayout clWebView,
      @NonNull EditText edtSearch, @NonNull ImageView ivBookmark, @NonNull ImageView ivListBookmark,
      @NonNull ConstraintLayout navTop, @NonNull ProgressBar progressLoading,
      @NonNull ProgressBar progressbarCasting, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvShortcut, @NonNull TextView tvHistory,
      @NonNull TextView tvPopular, @NonNull View viewShadowControl, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnForward = btnForward;
    this.btnHistory = btnHistory;
    this.btnHomePage = btnHomePage;
    this.btnListBookmark = btnListBookmark;
    this.btnReload = btnReload;
    this.btnRemind = btnRemind;
    this.clContent = clContent;
    this.clControl = clControl;
    this.clHistory = clHistory;
    this.clHomePage = clHomePage;
    this.clWebView = clWebView;
    this.edtSearch = edtSearch;
    this.ivBookmark = ivBookmark;
    this.ivListBookmark = ivListBookmark;
    this.navTop = navTop;
    this.progressLoading = progressLoading;
    this.progressbarCasting = progressbarCasting;
    this.rlSearch = rlSearch;
    this.rvHistory = rvHistory;
    this.rvShortcut = rvShortcut;
    this.tvHistory = tvHistory;
    this.tvPopular = tvPopular;
    this.viewShadowControl = viewShadowControl;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done by hand
    // next. So parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when all 26 child ids are found beneath rootView; otherwise it throws and
   * returns nothing.
   */
  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Falling
    // through to the end of the block cannot happen, because the block ends in a return.
    missingId: {
      // Lookups run in the order written, and id is updated before each one. For example, if both
      // btn_clear and web_view were absent, the break happens with id still set to btn_clear, so
      // only that view is named.
      id = R.id.btn_back;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing matches.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      ImageButton btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btn_history;
      ImageButton btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_home_page;
      ImageButton btnHomePage = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePage == null) {
        break missingId;
      }

      id = R.id.btn_list_bookmark;
      ImageView btnListBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnListBookmark == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      ImageButton btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.btn_remind;
      ImageButton btnRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnRemind == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_control;
      ConstraintLayout clControl = ViewBindings.findChildViewById(rootView, id);
      if (clControl == null) {
        break missingId;
      }

      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.cl_home_page;
      ConstraintLayout clHomePage = ViewBindings.findChildViewById(rootView, id);
      if (clHomePage == null) {
        break missingId;
      }

      id = R.id.cl_web_view;
      ConstraintLayout clWebView = ViewBindings.findChildViewById(rootView, id);
      if (clWebView == null) {
        break missingId;
      }

      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_list_bookmark;
      ImageView ivListBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivListBookmark == null) {
        break missingId;
      }

      id = R.id.nav_top;
      ConstraintLayout navTop = ViewBindings.findChildViewById(rootView, id);
      if (navTop == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.progressbar_casting;
      ProgressBar progressbarCasting = ViewBindings.findChildViewById(rootView, id);
      if (progressbarCasting == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_shortcut;
      RecyclerView rvShortcut = ViewBindings.findChildViewById(rootView, id);
      if (rvShortcut == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.view_shadow_control;
      View viewShadowControl = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowControl == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor below proves that all 26 views were found.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after the lookups. A root of another class
      // throws ClassCastException rather than the missing-view error.
      return new ActivityBrowserBinding((ConstraintLayout) rootView, btnBack, btnClear, btnForward,
          btnHistory, btnHomePage, btnListBookmark, btnReload, btnRemind, clContent, clControl,
          clHistory, clHomePage, clWebView, edtSearch, ivBookmark, ivListBookmark, navTop,
          progressLoading, progressbarCasting, rlSearch, rvHistory, rvShortcut, tvHistory,
          tvPopular, viewShadowControl, webView);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
