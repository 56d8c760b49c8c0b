/*
 * Wraps the fragment_analytics layout: bind resolves two buttons, a text view and a web view under
 * a FrameLayout root and returns them together in one binding. Each lookup is checked as soon as
 * it runs, so the first missing view throws a NullPointerException naming that resource and the
 * later lookups are skipped. inflate builds the tree and then hands its root to bind.
 */
package com.lormebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lormebex.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAnalyticsBinding {

    private final FrameLayout rootView;

    public final Button backButton;

    public final Button button3;

    public final TextView textView;

    public final WebView webViewAnalytics;

    public static FragmentAnalyticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    public static FragmentAnalyticsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's root, not the parent, while the parent
        // can still supply layout params for that root.
        View root = inflater.inflate(R.layout.fragment_analytics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }

    private FragmentAnalyticsBinding(
            FrameLayout rootView,
            Button backButton,
            Button button3,
            TextView textView,
            WebView webViewAnalytics) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.button3 = button3;
        this.textView = textView;
        this.webViewAnalytics = webViewAnalytics;
    }

    public static FragmentAnalyticsBinding bind(View rootView) {
        int id;

        // id is reassigned before every lookup, so each error message refers to the view being
        // checked at that moment.
        id = R.id.backButton;
        Button backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) {
            // getResourceName turns the int id into its full resource name for the message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.button3;
        Button button3 = ViewBindings.findChildViewById(rootView, id);
        if (button3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.webViewAnalytics;
        WebView webViewAnalytics = ViewBindings.findChildViewById(rootView, id);
        if (webViewAnalytics == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast runs only after all four lookups succeed, and it throws ClassCastException if
        // the root is not a FrameLayout.
        return new FragmentAnalyticsBinding(
                (FrameLayout) rootView,
                backButton,
                button3,
                textView,
                webViewAnalytics);
    }
}
