/*
 * A navigation drawer whose first header shows a user's name and login plus a settings icon. Its
 * menu item titles are redrawn in a font from the app's assets. The header views are bound once at
 * construction, and loadUser and setSettingsOnClickListener then write to them.
 */
package com.lormebex.view;

import android.content.Context;
import android.support.design.widget.NavigationView;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormebex.app.R;
import com.lormebex.model.User;
import com.lormebex.util.TypefaceSpan;

public class CustomNavigationView extends NavigationView {
    @BindView(R.id.user_name) TextView usernameTextView;
    @BindView(R.id.user_login) TextView userLoginTextView;
    @BindView(R.id.user_settings) ImageView userSettingsImageView;

    public CustomNavigationView(Context context) {
        this(context, null);
    }

    public CustomNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Without a header at construction the three fields stay null, so loadUser and
        // setSettingsOnClickListener need the header to exist by then.
        if (getHeaderCount() > 0) {
            ButterKnife.bind(this, getHeaderView(0));
        }

        // apply the custom typeface to each menu item
        Menu menu = getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // An empty title comes back as null from createTypefaceString and is set as such.
            item.setTitle(TypefaceSpan.createTypefaceString(context, item.getTitle(), "fonts/ProximaNova-Regular.otf"));
        }
    }

    public void loadUser(User user) {
        // A null user leaves the previous header text in place.
        if (user != null) {
            usernameTextView.setText(user.getDisplayName());
            userLoginTextView.setText(user.getLogin());
        }
    }

    public void setSettingsOnClickListener(View.OnClickListener listener) {
        userSettingsImageView.setOnClickListener(listener);
    }
}
