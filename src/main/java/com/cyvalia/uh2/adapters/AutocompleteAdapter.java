/*
 * Supplies location suggestions to an autocomplete text field: each filter pass sends the typed
 * text to the location service, converts the returned Hint list into AutoComplete items and swaps
 * them into mHints. Rows are served from mHints rather than from ArrayAdapter's own storage, so
 * getCount, getItem and getView all read that list, and updateHints is what makes the view redraw.
 * Replies arrive on the main thread, after the filter pass that asked for them has already
 * returned.
 */
package com.cyvalia.uh2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyvalia.uh2.R;
import com.cyvalia.uh2.models.location.AutoComplete;
import com.cyvalia.uh2.models.location.Hint;
import com.cyvalia.uh2.services.ServiceGenerator;
import com.cyvalia.uh2.services.interfaces.LocationServiceInterface;
import com.cyvalia.uh2.utils.GenUtils;

import java.util.ArrayList;

import retrofit2.HttpException;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AutocompleteAdapter extends ArrayAdapter implements Filterable {
    /**
     * Holds AutoComplete items; replaced whole by updateHints rather than modified in place.
     */
    private ArrayList mHints = new ArrayList<>();
    private LocationServiceInterface mService;
    /**
     * The latest suggestions request, kept so the next query can cancel it.
     */
    private Subscription mSuggestionsSubscription;

    public AutocompleteAdapter(Context context, int resource) {
        super(context, resource);
        mService = ServiceGenerator.provideAutoCompleteService();
    }

    @Override
    public int getCount() {
        return mHints.size();
    }

    @Override
    public AutoComplete getItem(int position) {
        return (AutoComplete) mHints.get(position);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // publishResults stays empty because rows are refreshed from the service callback through
        // updateHints, not from the filter's results.
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
            }

            @NonNull
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterObj = new FilterResults();
                // Android runs performFiltering on a worker thread; getSuggestions only starts the
                // request, so the values returned are the hints from an earlier reply. A null
                // constraint returns empty results and sends nothing.
                if (constraint != null) {
                    try {
                        String query = constraint.toString();
                        getSuggestions(query);
                    } catch (Exception e) {
                        // A failure to start the request is only logged; the current hints are
                        // still returned.
                        GenUtils.logD("HUS", "EXCEPTION " + e);
                    }
                    filterObj.values = mHints;
                    filterObj.count = mHints.size();
                }
                return filterObj;
            }
        };
    }

    @Override
    public @NonNull View getView(final int position, View convertView, final @NonNull ViewGroup parent) {
        final ViewHolderItem viewHolderItem;
        // Only a newly inflated row looks up its TextView; recycled rows reuse the holder cached
        // in their tag.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.auto_complete_layout, parent, false);
            viewHolderItem = new ViewHolderItem();
            viewHolderItem.textViewItem = convertView.findViewById(R.id.locationName);
            convertView.setTag(viewHolderItem);

        } else {
            viewHolderItem = (ViewHolderItem) convertView.getTag();
        }

        AutoComplete autoComplete = (AutoComplete) mHints.get(position);

        // A null entry leaves the label the recycled row already showed.
        if (autoComplete != null) {
            viewHolderItem.textViewItem.setText(autoComplete.getLabel());
        }

        return convertView;
    }

    private static class ViewHolderItem {
        TextView textViewItem;
    }

    private void getSuggestions(String query) {
        Subscriber subscriber = new Subscriber<ArrayList<Hint>>() {
            @Override
            public void onCompleted() {
                // Nothing to do
            }

            @Override
            public void onError(Throwable e) {
                // HTTP errors log their status code, others only the message; in both cases mHints
                // keeps its previous contents.
                if (e instanceof HttpException) {
                    int errorCode = ((HttpException) e).code();
                    GenUtils.logE("AutoCompleteAdapter", "Error: " + e.getLocalizedMessage() + "Error Code: " + errorCode);
                } else {
                    GenUtils.logE("AutoCompleteAdapter", "Error getting hints: " + e.getLocalizedMessage());
                }
            }

            @Override
            public void onNext(ArrayList<Hint> hints) {
                ArrayList<AutoComplete> suggestions = new ArrayList<>();
                AutoComplete autocompleteItem;
                // Copies label and value from each Hint; an empty reply yields an empty list,
                // which invalidates the view.
                for (Hint hint : hints) {
                    autocompleteItem = new AutoComplete();
                    autocompleteItem.setLabel(hint.getLabel());
                    autocompleteItem.setValue(hint.getValue());
                    suggestions.add(autocompleteItem);
                }

                updateHints(suggestions);
            }
        };

        // A newer query cancels the one still in flight, so an older answer cannot replace the
        // current hints.
        if (mSuggestionsSubscription != null) {
            mSuggestionsSubscription.unsubscribe();
        }
        // The request runs on a new thread while onNext runs on the main thread, where updateHints
        // can notify the view.
        mSuggestionsSubscription = mService.getSuggestions(query)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void updateHints(ArrayList<AutoComplete> suggestions) {
        mHints = suggestions;
        // A non-empty list redraws the rows; an empty or null list calls notifyDataSetInvalidated
        // instead.
        if (mHints != null && mHints.size() > 0) {
            notifyDataSetChanged();
        } else {
            notifyDataSetInvalidated();
        }
    }
}
