/*
 * Shows an edit form for one Link passed in through the fragment arguments, filling the title,
 * short-link hash and hidden switch from it. When save is called, it sends the edited values to
 * LinkProvider. validated and save are public for the host to call. The keyboard Done action on
 * the hash field calls LinkActivity.save, so the fragment must be hosted by a LinkActivity. The
 * hash first shown is kept in originalHash so that save can tell whether the user changed it.
 */
package com.lormebex.fragment;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormebex.activity.LinkActivity;
import com.lormebex.app.R;
import com.lormebex.application.BitlyApplication;
import com.lormebex.model.Link;
import com.lormebex.provider.AnalyticsProvider;
import com.lormebex.provider.LinkProvider;
import com.lormebex.provider.ProviderCallback;
import com.lormebex.provider.SecurityProvider;
import com.lormebex.util.LinkUtil;

import javax.inject.Inject;

public class LinkEditFragment extends Fragment implements TextView.OnEditorActionListener {
    private static final String ARG_LINK = "link";

    @BindView(R.id.link_edit_title_wrapper)
    TextInputLayout editTitle;

    @BindView(R.id.link_edit_domain_label)
    TextView editDomain;

    @BindView(R.id.link_edit_hash_wrapper)
    TextInputLayout editHash;

    @BindView(R.id.link_edit_hidden)
    SwitchCompat hiddenSwitch;

    @Inject
    SecurityProvider securityProvider;
    @Inject
    LinkProvider linkProvider;
    @Inject
    AnalyticsProvider analyticsProvider;

    private Link link;
    /**
     * Set in onCreateView from the parsed link; save compares the edited hash against it.
     */
    private String originalHash;

    /**
     * The Link is stored in the argument Bundle as a Serializable. onCreateView dereferences link,
     * so a fragment made without this argument would fail there.
     */
    public static LinkEditFragment newInstance(Link link) {
        LinkEditFragment fragment = new LinkEditFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_LINK, link);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            link = (Link) getArguments().getSerializable(ARG_LINK);
        }
        ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_link_edit, container, false);
        ButterKnife.bind(this, view);
        analyticsProvider.tagScreen("Bitlink Edit");

        // Uses the custom short link when one is set, otherwise the plain link, as the source of
        // the hash shown for editing.
        String hashSource = TextUtils.isEmpty(link.getCustomLink())
                ? link.getLink()
                : link.getCustomLink();

        editTitle.getEditText().setText(link.getTitle());
        // Kept before being shown, so save compares the edited text against exactly what the user
        // first saw.
        originalHash = LinkUtil.parseHash(hashSource);
        editHash.getEditText().setText(originalHash);
        hiddenSwitch.setChecked(link.isHidden());
        editHash.getEditText().setOnEditorActionListener(this);

        // Set domain value
        editDomain.setText(securityProvider.getUserPreferredDomain() + "/");

        return view;
    }

    /**
     * Checks both fields and sets or clears each error instead of stopping at the first failure,
     * so both messages can show at once. For example, an empty title and an empty hash give two
     * errors and false.
     */
    public boolean validated() {
        boolean valid = true;

        if (TextUtils.isEmpty(editTitle.getEditText().getText())) {
            editTitle.setError(getString(R.string.link_edit_title_error));
            valid = false;
        } else {
            editTitle.setError(null);
        }

        if (TextUtils.isEmpty(editHash.getEditText().getText())) {
            editHash.setError(getString(R.string.link_edit_hash_error));
            valid = false;
        } else {
            editHash.setError(null);
        }

        return valid;
    }

    public void save(ProviderCallback<Link> callback) {

        String hash = editHash.getEditText().getText().toString();

        // An unchanged hash is passed to edit as null. For example, original "abc" with field
        // "abc" passes null, while field "abd" passes "abd".
        if (originalHash != null && originalHash.equals(hash)) {
            hash = null;
        }

        // The first argument is the link's own getLink value, whatever hash the user typed.
        linkProvider.edit(
                link.getLink(),
                editTitle.getEditText().getText().toString(),
                hiddenSwitch.isChecked(),
                securityProvider.getUserPreferredDomain(),
                hash,
                callback);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action is consumed; returning false for any other action leaves it to the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ((LinkActivity) getActivity()).save();
            return true;
        }
        return false;
    }
}
