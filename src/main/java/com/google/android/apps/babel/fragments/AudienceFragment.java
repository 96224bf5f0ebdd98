/*
 * Hosts an AudienceView for adding people and circles, backed by an AudiencePresenter that
 * supplies the view's suggestions and reports selections back here. initWithArguments must run
 * after onViewCreated, because it uses audienceView: it resolves the account, replaces any earlier
 * presenter, and wires the presenter, hint and change listener into the view. The presenter then
 * follows the fragment's start, stop and destroy callbacks. Each change to the audience runs
 * whatever action setPendingAction last stored.
 */
package com.google.android.apps.babel.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Audience;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.api.Person;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.views.AudienceView;

import java.util.Iterator;
import java.util.List;

public class AudienceFragment extends EsFragment
    implements AudienceHost, AudienceSelectionListener, ContactLookup.ContactLookupContainer,
    TransportSelectHost
{
    private ContactLookup contactLookup;
    /**
     * Audience applied at the next onResume and then cleared, so it is applied only once.
     */
    private Audience pendingAudience;
    private AudienceArguments audienceArguments;
    /**
     * Null until initWithArguments finds a valid account, so the lifecycle methods check it before
     * use.
     */
    private AudiencePresenter presenter;
    /**
     * Run on every audience change through AudienceChangeHandler. It is replaced, not queued, by
     * setPendingAction.
     */
    private Runnable pendingAction;
    private AudienceCallbacks callbacks;
    private AudienceView audienceView;
    private AccountData account;

    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
    }

    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    public void onStart()
    {
        super.onStart();
        if (presenter != null) {
            presenter.start();
        }
    }

    public void onStop()
    {
        super.onStop();
        if (presenter != null) {
            presenter.stop();
        }
    }

    public void onResume()
    {
        super.onResume();
        if (pendingAudience != null) {
            setAudience(pendingAudience);
            pendingAudience = null;
        }
    }

    public void onDestroy()
    {
        // The presenter is destroyed before the fragment's own teardown.
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The layout must contain R.id.audience_view, which onViewCreated looks up.
        return inflater.inflate(2130968607, container, false);
    }

    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        audienceView = (AudienceView)view.findViewById(R.id.audience_view);
    }

    /**
     * Does nothing when no action has been set.
     */
    protected final void runPendingAction()
    {
        if (pendingAction != null) {
            pendingAction.run();
        }
    }

    @Override
    protected boolean isEmpty()
    {
        return false;
    }

    /**
     * Empty means the view is missing, buildAudience returns null, or there are no users and no
     * circle with people in it. For example, 0 users with circles holding 0 and 3 people is not
     * empty, because the loop stops at the second circle.
     */
    public final boolean isAudienceEmpty()
    {
        if (audienceView != null) {
            boolean empty = true;
            Audience audience = audienceView.buildAudience();
            if (audience != null) {
                if (audience.getUserCount() > 0) {
                    empty = false;
                }
                else {
                    List<Circle> circles = audience.getCircleList();
                    if (circles != null) {
                        Iterator<Circle> circleIter = circles.iterator();
                        while (circleIter.hasNext()) {
                            Circle circle = circleIter.next();
                            if (circle.getPeopleCount() > 0) {
                                empty = false;
                                break;
                            }
                        }
                    }
                }
            }
            return empty;
        }

        return true;
    }

    public final void dismissDropdown()
    {
        // Needs the view to exist; it is only assigned in onViewCreated.
        audienceView.hideDropDown();
    }

    public final void setPendingAction(Runnable runnable)
    {
        pendingAction = runnable;
    }

    @Override
    public final void onCircleSelected(Circle circle)
    {
        audienceView.addCircle(circle);
        // The typed query is cleared after each addition so the field is ready for the next entry.
        audienceView.clearText();
    }

    @Override
    public final void onPersonSelected(Person person)
    {
        // A null person adds nothing but still clears the text.
        if (person != null) {
            audienceView.addPerson(person);
        }
        audienceView.clearText();
    }

    @Override
    public final AudienceCallbacks getAudienceCallbacks()
    {
        return callbacks;
    }

    @Override
    public final void setContactLookup(ContactLookup lookup)
    {
        contactLookup = lookup;
    }

    @Override
    public final ContactLookup getContactLookup()
    {
        return contactLookup;
    }

    /** The lookup that asked how to reach its contact goes on by the chosen way. */
    @Override
    public final TransportSelectListener getTransportSelectListener()
    {
        return contactLookup;
    }

    public final void setCallbacks(AudienceCallbacks speakerEventsListener)
    {
        callbacks = speakerEventsListener;
    }

    public final Audience getAudience()
    {
        return audienceView.buildAudience();
    }

    public final void setAudience(Audience audience)
    {
        audienceView.setAudience(audience);
    }

    /**
     * Reads "account_name" from the arguments' extras. Needs audienceView to be set already.
     */
    public final void initWithArguments(AudienceArguments arguments)
    {
        audienceArguments = arguments;
        account = AccountLookup.getAccount(audienceArguments.getExtras().getString("account_name"));
        // An account that no longer resolves leaves the old presenter and view setup in place.
        if (account == null) {
            BabelLog.warn("Babel", "Account is no longer valid in AudienceFragment");
            return;
        }
        // The old presenter is destroyed first, so only the new one stays loading and attached.
        if (presenter != null) {
            presenter.destroy();
        }
        FragmentActivity activity = getActivity();
        // The presenter gets the activity wrapped in a fixed theme rather than the bare activity.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(activity, 2131689603);
        getFragmentManager();
        LoaderManager loaderManager = getLoaderManager();
        AccountData accountData = account;
        presenter = new AudiencePresenter(themedContext, this, loaderManager, accountData);
        // Selections from the presenter come back to onCircleSelected and onPersonSelected here.
        presenter.setListener(this);
        presenter.startLoading();
        audienceView.setAccount(account);
        audienceView.setAdapter(presenter);
        // The hint resource depends on whether the account is domain-restricted.
        audienceView.setHintResId(account.isDomainRestricted() ? 2131624245 : 2131624246);
        audienceView.refresh();
        // Every change in the view then runs runPendingAction.
        audienceView.setChangeListener(new AudienceChangeHandler(this));
        audienceView.requestFocus();
    }

    @Override
    public void panelOpened(View menu)
    {
        // Suggestions are detached while the panel is open. Before initWithArguments, panelClosed
        // puts back a null presenter as well.
        audienceView.setAdapter((AudiencePresenter) null);
    }

    @Override
    public void panelClosed(View menu)
    {
        audienceView.setAdapter(presenter);
    }

    /**
     * Only hides the drop-down; nothing is reloaded.
     */
    public final void refresh()
    {
        audienceView.hideDropDown();
    }

    /** Runs the fragment's pending action when the audience changes. */
    private static class AudienceChangeHandler implements Runnable
    {
        /**
         * Holds a strong reference to the fragment for as long as the view keeps this listener.
         */
        private final AudienceFragment fragment;

        AudienceChangeHandler(AudienceFragment fragment)
        {
            this.fragment = fragment;
        }

        @Override
        public void run()
        {
            fragment.runPendingAction();
        }
    }
}
