/*
 * Binds the live chat layout: a fragment container plus two included sections, the toolbar and the
 * progress view, each wrapped in its own nested binding. The inflate overloads create the view
 * tree and hand it to bind. bind resolves the three IDs in order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.renvalio.helpcentre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvalio.helpcentre.R;
import com.renvalio.widget.databinding.IncludeJeToolbarBinding;

public final class ActivityLivechatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout chatFragmentContainer;

  @NonNull
  public final IncludeJeToolbarBinding toolbar;

  @NonNull
  public final ViewProgressBinding viewProgress;

  private ActivityLivechatBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout chatFragmentContainer, @NonNull IncludeJeToolbarBinding toolbar,
      @NonNull ViewProgressBinding viewProgress) {
    this.rootView = rootView;
    this.chatFragmentContainer = chatFragmentContainer;
    this.toolbar = toolbar;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own RelativeLayout;
    // attaching is done manually just below.
    View root = inflater.inflate(R.layout.activity_livechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivechatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks here with id left at the failing ID, skipping the constructor call.
    missingId: {
      id = R.id.chat_fragment_container;
      FrameLayout chatFragmentContainer = rootView.findViewById(id);
      if (chatFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar comes from another module's binding package, so only its root is found here
      // and the nested binding resolves the rest.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeJeToolbarBinding binding_toolbar = IncludeJeToolbarBinding.bind(toolbar);

      id = R.id.view_progress;
      View viewProgress = rootView.findViewById(id);
      if (viewProgress == null) {
        break missingId;
      }
      // The progress include is bound the same way as the toolbar, after its own null check.
      ViewProgressBinding binding_viewProgress = ViewProgressBinding.bind(viewProgress);

      // Casting the root to RelativeLayout is the last step, so a wrong root type fails only after
      // all three lookups succeed.
      return new ActivityLivechatBinding((RelativeLayout) rootView, chatFragmentContainer,
          binding_toolbar, binding_viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
