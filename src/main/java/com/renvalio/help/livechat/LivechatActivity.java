/*
 * Runs the live chat screen. After injection it tries to start the chat SDK and hides the progress
 * view either way. It then shows either an unavailable message or a view model fed with the
 * intent's extras. The activity registers itself as the view model's listener and closes when the
 * chat reports that it has ended.
 */
package com.renvalio.help.livechat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.renvalio.analytics.EventLogger;
import com.renvalio.help.livechat.config.LiveChatConfig;
import com.renvalio.help.livechat.di.LivechatComponent;
import com.renvalio.helpcentre.R;
import com.renvalio.helpcentre.databinding.ActivityLivechatBinding;
import com.renvalio.logging.CrashLogger;

import javax.inject.Inject;

/**
 * The live chat with a helper (HelpCentreIntentCreator.newLiveChatIntent): starts the chat SDK with
 * the country's account, then hands the chat's extras (department, message, notes, tags, order)
 * to {@link LiveChatViewModel}. When the SDK does not start, the screen says chat is unavailable.
 */
public class LivechatActivity extends AppCompatActivity implements LiveChatViewModelListener {

    @Inject
    LiveChatViewModelFactory viewModelFactory;

    @Inject
    EventLogger eventLogger;

    @Inject
    LiveChatConfig livechatChatConfig;

    @Inject
    CrashLogger crashLogger;

    private ActivityLivechatBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LivechatComponent.Companion.component().inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityLivechatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.title_livechat);

        boolean started;
        // A RuntimeException while starting the SDK is logged as handled and treated the same as
        // initSdk returning false, so the screen still opens.
        try {
            started = livechatChatConfig.initSdk();
        } catch (RuntimeException e) {
            crashLogger.logHandledException(e);
            started = false;
        }
        binding.viewProgress.getRoot().setVisibility(View.GONE);
        if (!started) {
            showUnavailable();
            return;
        }
        // The view model comes from the factory and outlives configuration changes, so the
        // listener is set again on each creation to point at the current activity.
        LiveChatViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(LiveChatViewModel.class);
        viewModel.setLiveChatViewModelListener(this);
        Bundle extras = getIntent().getExtras();
        // A launch without extras gets an empty Bundle, so the view model never receives null.
        viewModel.initChatConfiguration(extras != null ? extras : new Bundle());
    }

    private void showUnavailable() {
        TextView message = new TextView(this);
        message.setId(R.id.livechat_unavailable);
        message.setText(R.string.livechat_unavailable);
        // The padding is twice the grid_8 dimension on every side.
        int padding = getResources().getDimensionPixelSize(R.dimen.grid_8) * 2;
        message.setPadding(padding, padding, padding, padding);
        binding.chatFragmentContainer.addView(message);
    }

    @Override
    public void onLifecycleChange(LivechatLifecycleStatus status) {
        // Only ENDED closes the screen; other statuses are ignored.
        if (status == LivechatLifecycleStatus.ENDED) {
            finish();
        }
    }
}
