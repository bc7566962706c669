/*
 * Gives typed access to the activity_main layout, whose root is a DrawerLayout. inflate builds the
 * tree and passes the root to bind. bind finds the main content include, the navigation include
 * and the NavigationView by id, wrapping the two includes in their own nested bindings. If a
 * required view is absent, bind throws a NullPointerException naming it, so a binding is only
 * returned once every field is set.
 */
package fxc.dev.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import fxc.dev.applock.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from a cast of the root rather
   * than from a lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding over the main_content include, so views inside it are reached through its
   * fields.
   */
  @NonNull
  public final MainContentBinding mainContent;

  @NonNull
  public final MainNavigationBinding navContent;

  @NonNull
  public final NavigationView navigationView;

  public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull MainContentBinding mainContent, @NonNull MainNavigationBinding navContent,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainContent = mainContent;
    this.navContent = navContent;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches manually, so the root stays the DrawerLayout itself;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so breaking out leaves id at the first view that was not
    // found.
    missingId: {
      // The root serves as the drawer, so this step needs no lookup and can never be the reported
      // missing id; a root of any other type throws ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.main_content;
      View mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }
      // Binds the include immediately, before nav_content is looked up.
      MainContentBinding binding_mainContent = MainContentBinding.bind(mainContent);

      id = R.id.nav_content;
      View navContent = ViewBindings.findChildViewById(rootView, id);
      if (navContent == null) {
        break missingId;
      }
      MainNavigationBinding binding_navContent = MainNavigationBinding.bind(navContent);

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, binding_mainContent,
          binding_navContent, navigationView);
    }
    // getResourceName gives the package:id/entry form of the failed id, and that name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
