/*
 * Shows an edit form for one Link taken from the fragment arguments, and passes the edited values
 * to LinkProvider.edit when the host calls save. onCreate reads the link and injects the
 * providers. onCreateView then fills the title, back-half hash, hidden switch, tag chips and
 * domain label from that link, so the arguments must hold a non-null Link before the view is
 * created. Tag changes are never written to the link itself: chip removals and autocomplete picks
 * are recorded in addTags and removeTags, and save merges them with the link's original tags.
 * validated only reports an empty hash, and save does no checking of its own.
 */
package com.lormebex.app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormebex.app.BitlyApplication;
import com.lormebex.app.R;
import com.lormebex.app.activity.LinkActivity;
import com.lormebex.app.adapter.TagAutoCompleteAdapter;
import com.lormebex.app.model.Link;
import com.lormebex.app.provider.AnalyticsProvider;
import com.lormebex.app.provider.LinkProvider;
import com.lormebex.app.provider.ProviderCallback;
import com.lormebex.app.provider.SecurityProvider;
import com.lormebex.app.provider.UserProvider;
import com.lormebex.app.util.AndroidUtil;
import com.lormebex.app.util.LinkUtil;
import com.lormebex.app.util.ValidationUtil;
import com.lormebex.app.view.ChipLayout;
import com.lormebex.app.view.FontAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Link edit form
 */
public class LinkEditFragment extends Fragment implements TextView.OnEditorActionListener, ChipLayout.OnChipRemoveListener, AdapterView.OnItemClickListener {

    private static final String ARG_LINK = "link";

    /**
     * Set by the application component's inject call in onCreate, so none of these can be used
     * before onCreate.
     */
    @Inject SecurityProvider securityProvider;
    @Inject LinkProvider linkProvider;
    @Inject UserProvider userProvider;
    @Inject AnalyticsProvider analyticsProvider;

    /**
     * Bound by ButterKnife in onCreateView and null until then, so displayTags, save and validated
     * need the view to exist.
     */
    @BindView(R.id.link_edit_title_wrapper) TextInputLayout editTitle;
    @BindView(R.id.link_edit_domain_label) TextView editDomain;
    @BindView(R.id.link_edit_hash_wrapper) TextInputLayout editHash;
    @BindView(R.id.link_edit_hidden) SwitchCompat hiddenSwitch;
    @BindView(R.id.link_edit_tags) public ChipLayout tagsChipLayout;
    @BindView(R.id.link_edit_add_tag) public FontAutoCompleteTextView addTag;

    /**
     * Its tag list serves as the baseline that save combines with addTags and removeTags.
     */
    private Link link;
    private String domain;
    /**
     * Tags picked since the form opened; removing a chip moves its tag from here into removeTags.
     */
    private List<String> addTags = new ArrayList<>();
    private List<String> removeTags = new ArrayList<>();
    /**
     * Back-half as shown when the form opened, compared in save to tell whether the user changed
     * it.
     */
    private String originalHash;
    private TagAutoCompleteAdapter tagAutoCompleteAdapter;

    /**
     * Rebuilds the chips from the link's original tags only, so a second call drops chips picked
     * since; a null tag list leaves the layout empty.
     */
    private void displayTags() {
        tagsChipLayout.clear();
        tagsChipLayout.setOnChipRemoveListener(this);
        if (null != link.getTags()) {
            for (String tag : link.getTags()) {
                tagsChipLayout.addChip(tag);
            }
        }
    }

    /**
     * Creates fragment for editing a link
     *
     * @param link {@link Link}
     * @return a new fragment instance configured for a specific link
     */
    public static LinkEditFragment newInstance(Link link) {
        LinkEditFragment fragment = new LinkEditFragment();
        Bundle args = new Bundle();
        // The link travels as a Serializable argument so it is available again when the fragment
        // is recreated.
        args.putSerializable(ARG_LINK, link);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments link stays null, and onCreateView uses it without a check; newInstance
        // always sets the argument.
        if (getArguments() != null) {
            link = (Link) getArguments().getSerializable(ARG_LINK);
        }

        ((BitlyApplication) getActivity().getApplication()).getApplicationComponent().inject(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_link_edit, container, false);
        ButterKnife.bind(this, view);

        analyticsProvider.tagScreen("Bitlink Edit");

        // The custom back-half wins when present, and both the hash shown and the link's domain
        // are parsed from this one string.
        String hashString = TextUtils.isEmpty(link.getCustomLink()) ? link.getLink() : link.getCustomLink();
        editTitle.getEditText().setText(link.getTitle());
        originalHash = LinkUtil.parseHash(hashString);
        editHash.getEditText().setText(originalHash);
        hiddenSwitch.setChecked(link.isHidden());
        editHash.getEditText().setOnEditorActionListener(this);

        tagAutoCompleteAdapter = new TagAutoCompleteAdapter(getActivity());
        addTag.setAdapter(tagAutoCompleteAdapter);
        addTag.setOnItemClickListener(this);
        // Returns false for every action, so the text view's default handling of the keyboard
        // action still runs.
        addTag.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return false;
            }
        });

        // Both outcomes call setTags, so the adapter is given a list even when the request fails,
        // an empty one in that case.
        userProvider.tags(new ProviderCallback<List<String>>() {
            @Override
            public void onFailure(int error) {
                tagAutoCompleteAdapter.setTags(new ArrayList<>());
            }

            @Override
            public void onSuccess(List<String> tags) {
                tagAutoCompleteAdapter.setTags(tags);
            }
        });

        displayTags();
        String linkDomain = LinkUtil.parseDomain(hashString);
        String preferenceDomain = securityProvider.getDomainPreference();
        // The link keeps its own domain only if it equals the preferred domain or the default one;
        // a link on domain A with preference B, A not the default, is shown and saved under B.
        if (preferenceDomain.equals(linkDomain) || getString(R.string.default_domain).equals(linkDomain)) {
            domain = linkDomain;
        } else {
            domain = preferenceDomain;
        }
        editDomain.setText(domain + "/");

        return view;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Action id 6 from the hash field asks the host, cast to LinkActivity, to save and
        // consumes the event; any other id returns false.
        if (6 == actionId) {
            ((LinkActivity) getActivity()).save();
            return true;
        }

        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
        String tag = tagAutoCompleteAdapter.getItem(position);
        // Items beginning with Create ' offer a new tag. Stripping that prefix and every single
        // quote turns Create 'news' into news, and the result must pass ValidationUtil.validTag.
        if (tag.startsWith("Create '")) {
            tag = tag.replace("Create '", "").replace("'", "");
            if (!ValidationUtil.validTag(tag)) {
                // A rejected tag becomes null, so the add step is skipped, but the field is still
                // cleared below.
                tag = null;
                if (null != getActivity() && getActivity() instanceof LinkActivity) {
                    ((LinkActivity) getActivity()).displayError(R.string.link_error_tag);
                }
            }
        }

        if (!TextUtils.isEmpty(tag)) {
            // Skipped when the tag is already pending or already shown as a chip, so picking it
            // twice gives one chip.
            if (!addTags.contains(tag) && !tagsChipLayout.containsChip(tag)) {
                addTags.add(tag);
                tagsChipLayout.addChip(tag);
            }

            // Runs even when nothing was added, so a removed tag picked again is not dropped on
            // save.
            removeTags.remove(tag);
        }

        addTag.setText("");
        addTag.clearFocus();
        AndroidUtil.hideKeyboard(getActivity());
    }

    @Override
    public void onRemove(String tag) {
        // Called by ChipLayout when a chip is removed.
        addTags.remove(tag);
        removeTags.add(tag);
    }

    /**
     * Save link edits through the link provider.
     *
     * @param offline flag passed on to the provider
     * @param callback callback to invoke
     */
    public void save(boolean offline, ProviderCallback<Link> callback) {
        String hash = editHash.getEditText().getText().toString();

        // An unchanged back-half is sent as null, so the provider gets a hash only when the user
        // edited it.
        if (null != originalHash && originalHash.equals(hash)) {
            hash = null;
        }

        // Original tags minus removeTags, then addTags not yet present; e.g. original [a, b],
        // removeTags [b], addTags [c, a] gives [a, c].
        List<String> tags = new ArrayList<>();
        if (null != link.getTags()) {
            for (String tag : link.getTags()) {
                if (!removeTags.contains(tag)) {
                    tags.add(tag);
                }
            }
        }
        for (String tag : addTags) {
            if (!tags.contains(tag)) {
                tags.add(tag);
            }
        }

        // The link's own short link identifies it, while domain, the possibly null hash and the
        // merged tags carry the changes.
        linkProvider.edit(link.getLink(), editTitle.getEditText().getText().toString(), hiddenSwitch.isChecked(), domain, hash, tags, link.getClick(), offline, callback);
    }

    /**
     * Has all required fields populated?
     *
     * @return true if ok
     */
    public boolean validated() {
        // Only the hash is required; an empty one sets an error on its wrapper, and a filled one
        // clears an earlier error.
        boolean valid = true;

        if (TextUtils.isEmpty(editHash.getEditText().getText())) {
            editHash.setError(getString(R.string.link_edit_hash_error));
            valid = false;
        } else {
            editHash.setError(null);
        }

        return valid;
    }
}
