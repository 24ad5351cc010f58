/*
 * Builds a compound view from the dynamic_spinner_view layout, with a country spinner and a state
 * spinner. Choosing a country gives the state spinner that country's list, enables or disables it,
 * and reports the country position to the listener. Choosing a state reports the selected entry's
 * text. setStoredCountry and setStoredState restore saved positions, and mFirstTime lets one
 * country callback after a restore skip the list rebuild. The listener must be set before the
 * spinners deliver selections, because both handlers call it directly.
 */
package com.cyvalia.uh2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.cyvalia.uh2.R;

public class DynamicSpinnerView extends LinearLayout {
	/**
	 * When true, the next country callback keeps the current state adapter and selection, then
	 * resets this flag to false.
	 */
	private boolean mFirstTime;
	/**
	 * Last position the country callback received. It starts as INVALID_POSITION, so the first
	 * setStoredCountry call with any valid position sets mFirstTime.
	 */
	private int mDeliveredCountry = AdapterView.INVALID_POSITION;

	private ValidatableSpinner mCountrySpinner;
	private ValidatableSpinner mStateSpinner;

	private ArrayAdapter<String> mStateAdapter;

	private DynamicSpinnerListener mListener;

	public DynamicSpinnerView(Context context) {
		super(context);
		init(context);
	}

	public DynamicSpinnerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public DynamicSpinnerView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		String infService = Context.LAYOUT_INFLATER_SERVICE;
		LayoutInflater layoutInflator;
		layoutInflator = (LayoutInflater) context.getSystemService(infService);
		View view = layoutInflator.inflate(R.layout.dynamic_spinner_view, this,
				true);

		mCountrySpinner = (ValidatableSpinner) view
				.findViewById(R.id.country_spinner);
		ArrayAdapter<String> countryAdapter = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, this.getResources()
						.getStringArray(R.array.countries_array));
		countryAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mCountrySpinner.setAdapter(countryAdapter);
		mCountrySpinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						// A skipped callback also sends no onCountryChanged to the listener.
						if (!mFirstTime) {
							// Position 1 gives us_state_list and 2 gives cad_province_list, both
							// with the spinner enabled. Any other position gives
							// state_province_list with the spinner disabled; for example, position
							// 0 or 3 falls into default.
							switch (position) {
							default:
								mStateAdapter = new ArrayAdapter<String>(
										context,
										android.R.layout.simple_spinner_item,
										DynamicSpinnerView.this.getResources()
												.getStringArray(
														R.array.state_province_list));
								mStateSpinner.setEnabled(false);
								DynamicSpinnerView.this.mListener
										.onCountryChanged(position);
								break;
							case 1:
								mStateAdapter = new ArrayAdapter<String>(
										context,
										android.R.layout.simple_spinner_item,
										DynamicSpinnerView.this.getResources()
												.getStringArray(
														R.array.us_state_list));
								mStateSpinner.setEnabled(true);
								DynamicSpinnerView.this.mListener
										.onCountryChanged(position);
								break;
							case 2:
								mStateAdapter = new ArrayAdapter<String>(
										context,
										android.R.layout.simple_spinner_item,
										DynamicSpinnerView.this.getResources()
												.getStringArray(
														R.array.cad_province_list));
								mStateSpinner.setEnabled(true);
								DynamicSpinnerView.this.mListener
										.onCountryChanged(position);
								break;
							}
							// Runs after every branch, so the new list replaces the state
							// spinner's items whenever the rebuild is not skipped.
							mStateAdapter
									.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							mStateSpinner.setAdapter(mStateAdapter);
						}
						mFirstTime = false;
						mDeliveredCountry = position;
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});

		mStateSpinner = (ValidatableSpinner) view
				.findViewById(R.id.state_spinner);
		// Starts with the same generic list and dropdown layout that the default country branch
		// uses, until a country callback swaps it.
		mStateAdapter = new ArrayAdapter<String>(context,
				android.R.layout.simple_spinner_item, this.getResources()
						.getStringArray(R.array.state_province_list));
		mStateAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mStateSpinner.setAdapter(mStateAdapter);
		mStateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int selection, long id) {
				// Passes the selected entry's text rather than the index `selection`.
				mListener.onStateChanged((String) parent.getSelectedItem());
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}

	/**
	 * An index of 0 only disables the spinner and leaves its selection unchanged. Any other index
	 * is selected and the spinner is enabled. Because of the rebuild skip in setStoredCountry,
	 * this selection survives the country callback that follows.
	 */
	public void setStoredState(int i) {
		if (i == 0) {
			mStateSpinner.setEnabled(false);
		} else {
			mStateSpinner.setSelection(i);
			mStateSpinner.setEnabled(true);
		}
	}

	public void setStoredCountry(int i) {
		mCountrySpinner.setSelection(i);
		// Set after the selection, only when a callback will follow (i differs from the last delivered
		// position), so that callback skips the state-list rebuild once, keeping a restored state
		// choice; the callback clears the flag.
		mFirstTime = i != mDeliveredCountry;
	}

	public ValidatableSpinner getStateView() {
		return mStateSpinner;
	}

	public ValidatableSpinner getCountryView() {
		return mCountrySpinner;
	}

	public void setListener(DynamicSpinnerListener listener) {
		mListener = listener;
	}

	/**
	 * onCountryChanged receives the country spinner position, and onStateChanged receives the
	 * selected state entry text.
	 */
	public interface DynamicSpinnerListener {
		public void onCountryChanged(int position);

		public void onStateChanged(String country);
	}

}
