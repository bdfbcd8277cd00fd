/*
 * Runs a set of audio and loudspeaker calculators inside one activity: choosing a drawer row swaps
 * in a new PlaceholderFragment, whose onAttach calls onSectionAttached to store that section's
 * title in the static mTitle. onCreateView then compares the title with literal strings, inflates
 * the matching layout and wires its fields and spinners. Views, parsed inputs, spinner positions
 * and the last result text all live in static fields shared by every screen. The text watchers
 * built there parse each field into value1 onward, clearing the result when a field is empty or
 * half-typed, and then call that screen's calculation method. Every calculation method reads the
 * value and position fields, writes the result view and copies the same text into sharedtext,
 * which the share menu item sends.
 */
package com.veldedex.app.audiotoolspro;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.text.DecimalFormat;

/**
 * Hosts the navigation drawer and the section fragments, and implements the drawer callback so a
 * tapped row ends in onNavigationDrawerItemSelected. PlaceholderFragment is a static nested class
 * with no reference to this activity's fields, so the title, views, inputs and results it works
 * with are kept in the static fields below rather than instance fields.
 */
public class MainActivity extends Activity implements NavigationDrawerFragment.NavigationDrawerCallbacks {

	/**
	 * Fragment managing the behaviors, interactions and presentation of the
	 * navigation drawer.
	 */
	private NavigationDrawerFragment mNavigationDrawerFragment;

	/**
	 * Used to store the last screen title. For use in
	 * {@link #restoreActionBar()}.
	 */
	private static CharSequence mTitle;

	/**
	 * Holds the ad view of the most recently built screen; each onCreateView branch rebinds it
	 * from its own layout, and the end of onCreateView hides it.
	 */
	private static AdView adView;

	/**
	 * Spinner positions written by the spinner listeners and read by the calculation methods to
	 * choose units, modes or table rows. They are static and no code here resets them when another
	 * section opens, so a screen with fewer spinners keeps whatever positions an earlier screen
	 * left; pos3 is also read during Wavelength setup to prefill the speed field.
	 */
	static int pos1 = 0, pos2 = 0, pos3 = 0, pos4 = 0;
	/**
	 * Parsed inputs. A watcher fills value1, value2 and so on in field order and stops at the
	 * first field that is empty or half-typed, so later value fields keep older numbers until
	 * every field parses. Spinner listeners call calculation methods directly, so those runs use
	 * whatever these fields hold at that moment, which can include numbers from an earlier screen.
	 */
	static double value1, value2, value3, value4, value5, value6, value7,
			value8, value9;
	/**
	 * Input fields of the current screen, rebound by each onCreateView branch. A screen binds only
	 * as many as it has inputs, so edit fields beyond that count still point at views of a screen
	 * built earlier.
	 */
	static EditText edit1, edit2, edit3, edit4, edit5, edit6, edit7, edit8,
			edit9;
	/**
	 * Output view of the current screen: each calculation method writes its text here, and a
	 * watcher empties it whenever a required field is empty or half-typed.
	 */
	static TextView result;
	/**
	 * Up to four spinners per screen; only the Wavelength screen binds all four, and the others
	 * use at most spinner1 and spinner2.
	 */
	private static Spinner spinner1, spinner2, spinner3, spinner4;
	/**
	 * Adapters built with createFromResource from string-array resources. A spinner's position is
	 * an index into that array, and the calculation methods map these indexes to units or modes in
	 * their switch statements, so the order of items in each array decides what each position
	 * means.
	 */
	private static ArrayAdapter<CharSequence> adapter1, adapter2, adapter3,
			adapter4;
	/**
	 * Text of the last computed result on any screen, sent as EXTRA_TEXT by the share item. It
	 * stays null until some calculation has run, and emptying the result view leaves it unchanged.
	 */
	static String sharedtext;

	/**
	 * True for text that is typed but is not a number yet, such as a lone "-", "." or "-.", which
	 * Double.parseDouble would reject. Empty text is left to the callers' own checks.
	 */
	static boolean halfTyped(String text) {
		// parseDouble also accepts forms such as "3.", "-.5" and "1e5", so those count as finished
		// numbers here, while "1e" or "-" throw and count as half-typed. Callers test
		// TextUtils.isEmpty first and then this method, so any string that reaches their own
		// parseDouble has already parsed once here and will not throw there.
		try {
			Double.parseDouble(text);
			return false;
		} catch (NumberFormatException e) {
			return !text.isEmpty();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// The drawer fragment is declared in activity_main and found by id, so it exists once
		// setContentView has run; the cast requires the view with that id to be a
		// NavigationDrawerFragment.
		mNavigationDrawerFragment = (NavigationDrawerFragment)
				getFragmentManager().findFragmentById(R.id.navigation_drawer);
		// Seeds the static title with the activity label. onSectionAttached overwrites it when a
		// section fragment attaches, and restoreActionBar shows whatever value it holds at that
		// time.
		mTitle = getTitle();

		// Set up the drawer.
		mNavigationDrawerFragment.setUp(
				R.id.navigation_drawer,
				(DrawerLayout) findViewById(R.id.drawer_layout));
	}

	@Override
	public void onNavigationDrawerItemSelected(int position) {
		// update the main content by replacing fragments
		FragmentManager fragmentManager = getFragmentManager();
		// Every selection builds a fresh fragment and replaces whatever is in the container. The
		// drawer's zero-based position becomes a one-based section number, so position 0 opens
		// section 1; the title for that section is set later, when the new fragment attaches, not
		// here.
		fragmentManager.beginTransaction()
				.replace(R.id.container, PlaceholderFragment.newInstance(position + 1))
				.commit();

	}

	/**
	 * Maps the one-based section number to a title resource and stores it in the static mTitle,
	 * which onCreateView then compares with literal titles to pick a layout. The mapping does not
	 * follow resource-name order, for example section 1 uses title_section11 and section 7 uses
	 * title_section1. A number outside 1 to 28 matches no case and leaves the previous title in
	 * place.
	 */
	public void onSectionAttached(int number) {
		switch (number) {
		case 1:
			mTitle = getString(R.string.title_section11);
			break;
		case 2:
			mTitle = getString(R.string.title_section4);
			break;
		case 3:
			mTitle = getString(R.string.title_section7);
			break;
		case 4:
			mTitle = getString(R.string.title_section20);
			break;
		case 5:
			mTitle = getString(R.string.title_section19);
			break;
		case 6:
			mTitle = getString(R.string.title_section18);
			break;
		case 7:
			mTitle = getString(R.string.title_section1);
			break;
		case 8:
			mTitle = getString(R.string.title_section5);
			break;
		case 9:
			mTitle = getString(R.string.title_section6);
			break;
		case 10:
			mTitle = getString(R.string.title_section25);
			break;
		case 11:
			mTitle = getString(R.string.title_section8);
			break;
		case 12:
			mTitle = getString(R.string.title_section27);
			break;
		case 13:
			mTitle = getString(R.string.title_section14);
			break;
		case 14:
			mTitle = getString(R.string.title_section22);
			break;
		case 15:
			mTitle = getString(R.string.title_section21);
			break;
		case 16:
			mTitle = getString(R.string.title_section10);
			break;
		case 17:
			mTitle = getString(R.string.title_section24);
			break;
		case 18:
			mTitle = getString(R.string.title_section2);
			break;
		case 19:
			mTitle = getString(R.string.title_section3);
			break;
		case 20:
			mTitle = getString(R.string.title_section13);
			break;
		case 21:
			mTitle = getString(R.string.title_section12);
			break;
		case 22:
			mTitle = getString(R.string.title_section26);
			break;
		case 23:
			mTitle = getString(R.string.title_section23);
			break;
		case 24:
			mTitle = getString(R.string.title_section9);
			break;
		case 25:
			mTitle = getString(R.string.title_section17);
			break;
		case 26:
			mTitle = getString(R.string.title_section15);
			break;
		case 27:
			mTitle = getString(R.string.title_section16);
			break;
		case 28:
			mTitle = getString(R.string.title_section28);
			break;
		}
	}

	/**
	 * Puts mTitle on the action bar, wrapped in font and small tags that Html.fromHtml turns into
	 * styled text, with the home icon hidden. It runs from onCreateOptionsMenu, so the title
	 * updates whenever the options menu is rebuilt while the drawer is closed.
	 */
	public void restoreActionBar() {
		ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setTitle(Html.fromHtml("<font color='#f1f1f1'><small>"
				+ mTitle + "</small></font>"));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		if (!mNavigationDrawerFragment.isDrawerOpen()) {
			// Only show items in the action bar relevant to this screen
			// if the drawer is not showing. Otherwise, let the drawer
			// decide what to show in the action bar.
			getMenuInflater().inflate(R.menu.main, menu);
			restoreActionBar();
			return true;
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The text sent is the static sharedtext, the output of the last calculation on any
		// screen, which may differ from what the result view shows now.
		if (item.getItemId() == R.id.menu_share) {
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Audio Tools");
			sharingIntent.putExtra(Intent.EXTRA_TEXT, sharedtext);
			startActivity(Intent.createChooser(sharingIntent, "Share..."));
			return true;
		}

		// The item with id action_settings opens the support dialog built by supportOptions.
		if (item.getItemId() == R.id.action_settings) {
			supportOptions();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Shows a single-choice dialog with two entries: index 0 starts an email chooser with a preset
	 * recipient and subject, index 1 opens a web page through ACTION_VIEW. Passing -1 as the
	 * checked item means nothing starts selected, so the first tap on either entry reaches
	 * onClick.
	 */
	public void supportOptions() {
		final CharSequence[] items = {
				getString(R.string.menu_email), getString(R.string.menu_twitter)
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.menu_support));
		builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int item) {

				if (item == 0) {
					Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					sharingIntent.setType("plain/text");
					String address = "support@mail.example";
					sharingIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {
							address
					});
					sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Audio Tools");

					startActivity(Intent.createChooser(sharingIntent,
							getString(R.string.menu_email)));
					// Dismisses the support dialog once the chooser has been started, so it is no
					// longer open on return.
					dialog.cancel();
				}
				if (item == 1) {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://twitter.com/#!/example_user"));
					startActivity(browserIntent);
					dialog.cancel();
				}
			}
		});

		AlertDialog alert = builder.create();
		alert.show();

	}

	/**
	 * A placeholder fragment containing a simple view.
	 */
	public static class PlaceholderFragment extends Fragment {
		/**
		 * The fragment argument representing the section number for a
		 * fragment.
		 */
		private static final String ARG_SECTION_NUMBER = "section_number";

		/**
		 * Returns a new instance of this fragment for the given section
		 * number.
		 */
		public static PlaceholderFragment newInstance(int sectionNumber) {
			// Fragments are recreated through their no-argument constructor, so the section number
			// travels in the arguments Bundle, which the framework keeps across recreation;
			// onAttach reads it back from there.
			PlaceholderFragment fragment = new PlaceholderFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_SECTION_NUMBER, sectionNumber);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			// Stays null unless one of the title tests below matches. The tests are independent
			// ifs rather than an else chain, but the titles are distinct, so at most one branch
			// runs.
			View rootView = null;
			// onAttach runs before onCreateView in the fragment lifecycle and calls
			// onSectionAttached, so mTitle already holds this section's title. The literals below
			// must equal that resource text exactly, including case and punctuation, for a layout
			// to be chosen.
			String title = mTitle.toString();

			// Air absorption: temperature in edit1, relative humidity in edit2 and test frequency
			// in edit3, in the order air() reads value1 to value3.
			if (title.equals("Air absorption")) {
				rootView = inflater.inflate(R.layout.air_aborb, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText01);
				edit3 = (EditText) rootView.findViewById(R.id.EditText02);
				spinner1 = (Spinner) rootView.findViewById(R.id.convert_spinner);
				// Items come from R.array.temperature; air() treats position 0 as Fahrenheit and
				// position 1 as Celsius, so the array order decides which unit each position
				// means.
				adapter1 = ArrayAdapter.createFromResource(
						getActivity(), R.array.temperature,
						android.R.layout.simple_spinner_item);
				adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner1.setAdapter(adapter1);

				// One watcher serves all three fields, so editing any of them recomputes from all
				// three. Every field is required: an empty or half-typed one, such as a lone "-" or
				// ".", clears the result and stops before the calculation.
				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {
						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}

						// This parse cannot throw, because halfTyped has just parsed the same
						// string without error.
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}

						value2 = Double.parseDouble(result2);

						String result3 = edit3.getText().toString();
						if (TextUtils.isEmpty(result3) || halfTyped(result3)) {
							result.setText("");
							return;
						}

						value3 = Double.parseDouble(result3);
						// Reached only when all three fields parsed in this pass, so value1 to
						// value3 are current when air() reads them.
						air();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
				edit3.addTextChangedListener(textWatcher);

				spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						// Stores the unit position first, because air() reads pos1, then
						// recalculates straight from value1 to value3 as last stored, without
						// re-reading or checking the fields.
						pos1 = position;
						air();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});

			}

			// Loop length to BPM: four fields and no spinner. edit3 is bound to EditText04 and
			// edit4 to EditText03, so value3 comes from the EditText04 view and value4 from
			// EditText03; all four must parse before loop() runs.
			if (title.equals("Loop length to BPM")) {
				rootView = inflater.inflate(R.layout.loop, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText01);
				edit3 = (EditText) rootView.findViewById(R.id.EditText04);
				edit4 = (EditText) rootView.findViewById(R.id.EditText03);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {

						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						String result3 = edit3.getText().toString();
						if (TextUtils.isEmpty(result3) || halfTyped(result3)) {
							result.setText("");
							return;
						}
						value3 = Double.parseDouble(result3);

						String result4 = edit4.getText().toString();
						if (TextUtils.isEmpty(result4) || halfTyped(result4)) {
							result.setText("");
							return;
						}
						value4 = Double.parseDouble(result4);
						loop();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
				edit3.addTextChangedListener(textWatcher);
				edit4.addTextChangedListener(textWatcher);
			}

			// Subwoofer cone area: cone diameter in edit1, number of cones in edit2, and spinner1
			// filled from R.array.sub_spin, whose position selects the unit label that subcone()
			// prints.
			if (title.equals("Subwoofer cone area")) {
				rootView = inflater.inflate(R.layout.subwoofer_cone, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText01);

				spinner1 = (Spinner) rootView.findViewById(R.id.convert_spinner);
				adapter1 = ArrayAdapter.createFromResource(
						getActivity(), R.array.sub_spin,
						android.R.layout.simple_spinner_item);
				adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner1.setAdapter(adapter1);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {

						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						subcone();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};

				textWatcher = new SubconeWatcher(this);
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);

				spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						pos1 = position;
						subcone();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
						//nothing
					}
				});
				spinner1.setOnItemSelectedListener(new SubconeSpinnerListener(this));

			}

			// Wavelength frequency: calcWave and calcFreq read value1 as the frequency, value3 as
			// the wave speed typed or prefilled in edit3, and pos1 and pos2 as row indexes into
			// their factor tables. spinner3 picks a preset speed and spinner4 sets pos4.
			if (title.equals("Wavelength frequency")) {
				rootView = inflater.inflate(R.layout.wavelength, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				edit2 = (EditText) rootView.findViewById(R.id.EditText01);
				edit3 = (EditText) rootView.findViewById(R.id.EditText02);
				result = (TextView) rootView.findViewById(R.id.unit);
				spinner1 = (Spinner) rootView.findViewById(R.id.convert_spinner);
				spinner2 = (Spinner) rootView.findViewById(R.id.Spinner01);
				spinner3 = (Spinner) rootView.findViewById(R.id.Spinner03);
				spinner4 = (Spinner) rootView.findViewById(R.id.Spinner02);
				adapter1 = ArrayAdapter.createFromResource(
						getActivity(), R.array.w1,
						android.R.layout.simple_spinner_item);
				adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner1.setAdapter(adapter1);
				adapter2 = ArrayAdapter.createFromResource(
						getActivity(), R.array.w2,
						android.R.layout.simple_spinner_item);
				adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner2.setAdapter(adapter2);
				adapter3 = ArrayAdapter.createFromResource(
						getActivity(), R.array.vac,
						android.R.layout.simple_spinner_item);
				adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner3.setAdapter(adapter3);
				adapter4 = ArrayAdapter.createFromResource(
						getActivity(), R.array.ms,
						android.R.layout.simple_spinner_item);
				adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner4.setAdapter(adapter4);

				// Preset speeds indexed by the speed spinner position pos3. The array has five
				// entries, so pos3 must stay below 5 for the prefill below; with pos3 at 4 the
				// prefill writes "0.0". This array and SpeedUnitList are both handed to the
				// watcher and listener objects created below.
				final double[] WaveSpeedList = {
						300000000.0, 225000000.0, 340.0, 1600.0, 0

				};
				// Three unit factors passed to the watcher and listener constructors below; this
				// method itself never indexes the array.
				final double[] SpeedUnitList = {
						1.0, 1000.0, 1609.344
				};

				// Prefills the speed field before any watcher is attached, so this setText starts
				// no calculation. Double.toString prints large values in exponent form: on a first
				// visit pos3 is 0 and the field shows "3.0E8", which parseDouble reads back
				// unchanged. value3 is set directly so the stored speed matches the field even
				// though no watcher has parsed it yet.
				edit3.setText(Double.toString(WaveSpeedList[pos3]));
				value3 = (WaveSpeedList[pos3]);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {

						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						String result3 = edit3.getText().toString();
						if (TextUtils.isEmpty(result3) || halfTyped(result3)) {
							result.setText("");
							return;
						}
						value3 = Double.parseDouble(result3);

						if (pos4 == 0) {
							calcWave();
						}
						else
							calcFreq();

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				textWatcher = new WavelengthWatcher(this, WaveSpeedList, SpeedUnitList);
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
				edit3.addTextChangedListener(textWatcher);

				spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						pos1 = position;
						if (pos4 == 0) {
							calcWave();
						}
						else
							calcFreq();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});
				spinner1.setOnItemSelectedListener(new FrequencyUnitListener(this, WaveSpeedList, SpeedUnitList));

				spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						pos2 = position;
						if (pos4 == 0) {
							calcWave();
						}
						else
							calcFreq();

					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});
				spinner2.setOnItemSelectedListener(new WavelengthUnitListener(this, WaveSpeedList, SpeedUnitList));

				spinner3.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						pos3 = position;
						edit3.setText(Double.toString(WaveSpeedList[pos3]));
						if (pos4 == 0) {
							calcWave();
						}
						else
							calcFreq();

					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});
				spinner3.setOnItemSelectedListener(new WaveSpeedListener(this, WaveSpeedList, SpeedUnitList));

				spinner4.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						// The forwarded call passes pos3, the speed spinner's stored position,
						// rather than this spinner's position, so the chosen speed is kept while
						// only pos4 changes. getOnItemSelectedListener returns the listener set
						// last on spinner3.
						pos4 = position;
						// The speed spinner's handler shows the preset speed in this unit and
						// recomputes.
						spinner3.getOnItemSelectedListener().onItemSelected(spinner3, arg1, pos3, id);
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});

			}

			// Thermal noise: temperature in edit1 with its unit from spinner1, filled from the
			// same R.array.temperature as Air absorption, bandwidth in edit2 and resistance in
			// edit3, read by thermal() as value1 to value3.
			if (title.equals("Thermal noise")) {
				rootView = inflater.inflate(R.layout.thermal_noise, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText01);
				edit3 = (EditText) rootView.findViewById(R.id.EditText02);
				spinner1 = (Spinner) rootView.findViewById(R.id.convert_spinner);
				adapter1 = ArrayAdapter.createFromResource(
						getActivity(), R.array.temperature,
						android.R.layout.simple_spinner_item);
				adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner1.setAdapter(adapter1);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {

						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						String result3 = edit3.getText().toString();
						if (TextUtils.isEmpty(result3) || halfTyped(result3)) {
							result.setText("");
							return;
						}
						value3 = Double.parseDouble(result3);
						thermal();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
				edit3.addTextChangedListener(textWatcher);

				spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						pos1 = position;
						thermal();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});

			}

			// Amplifier power required: edit1 is the listening distance, edit2 the desired SPL,
			// edit3 the speaker sensitivity and edit4 the headroom; spinner1 from R.array.length
			// sets pos1, which amp() reads as 0 for feet and 1 for meters.
			if (title.equals("Amplifier power required")) {
				rootView = inflater.inflate(R.layout.amp_power, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText01);
				edit3 = (EditText) rootView.findViewById(R.id.EditText02);
				edit4 = (EditText) rootView.findViewById(R.id.EditText03);

				spinner1 = (Spinner) rootView.findViewById(R.id.convert_spinner);
				adapter1 = ArrayAdapter.createFromResource(
						getActivity(), R.array.length,
						android.R.layout.simple_spinner_item);
				adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner1.setAdapter(adapter1);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {

						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						String result3 = edit3.getText().toString();
						if (TextUtils.isEmpty(result3) || halfTyped(result3)) {
							result.setText("");
							return;
						}
						value3 = Double.parseDouble(result3);

						String result4 = edit4.getText().toString();
						if (TextUtils.isEmpty(result4) || halfTyped(result4)) {
							result.setText("");
							return;
						}
						value4 = Double.parseDouble(result4);
						amp();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
				edit3.addTextChangedListener(textWatcher);
				edit4.addTextChangedListener(textWatcher);

				spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						pos1 = position;
						amp();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});
			}

			// Ceiling speaker coverage: edit1 is the coverage angle in degrees and edit2 the
			// ceiling height. spinner1 from R.array.length chooses feet or meters and spinner2
			// from R.array.seat chooses a seated or standing listener; ceiling() reads them as
			// pos1 and pos2.
			if (title.equals("Ceiling speaker coverage")) {
				rootView = inflater.inflate(R.layout.ceiling, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText01);

				spinner1 = (Spinner) rootView.findViewById(R.id.convert_spinner);
				adapter1 = ArrayAdapter.createFromResource(
						getActivity(), R.array.length,
						android.R.layout.simple_spinner_item);
				adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner1.setAdapter(adapter1);

				spinner2 = (Spinner) rootView.findViewById(R.id.Spinner01);
				adapter2 = ArrayAdapter.createFromResource(
						getActivity(), R.array.seat,
						android.R.layout.simple_spinner_item);
				adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner2.setAdapter(adapter2);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {

						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);
						ceiling();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);

				spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						pos1 = position;
						ceiling();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});

				spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						pos2 = position;
						ceiling();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});
			}

			// Time stretch: two fields and no spinner; stretch() prints value1 as a percentage of
			// value2.
			if (title.equals("Time stretch")) {
				rootView = inflater.inflate(R.layout.time_stretch, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText01);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {
						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						stretch();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
			}

			// Voltage ratio: two voltages, and voltage() converts their ratio to decibels.
			if (title.equals("Voltage ratio")) {

				rootView = inflater.inflate(R.layout.voltage_ratio, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);

				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText01);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {
						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						voltage();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
			}

			// Speaker impedance: four impedances, and spinner1 from R.array.speakers at position 0
			// makes parallel() print parallel combinations, while any other position prints series
			// sums. All four fields must parse before anything shows, even though the first
			// printed line uses only the first two.
			if (title.equals("Speaker impedance")) {
				rootView = inflater.inflate(R.layout.parallel, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText01);
				edit3 = (EditText) rootView.findViewById(R.id.EditText02);
				edit4 = (EditText) rootView.findViewById(R.id.EditText03);
				spinner1 = (Spinner) rootView.findViewById(R.id.convert_spinner);
				adapter1 = ArrayAdapter.createFromResource(
						getActivity(), R.array.speakers,
						android.R.layout.simple_spinner_item);
				adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner1.setAdapter(adapter1);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {

						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						String result3 = edit3.getText().toString();
						if (TextUtils.isEmpty(result3) || halfTyped(result3)) {
							result.setText("");
							return;
						}
						value3 = Double.parseDouble(result3);

						String result4 = edit4.getText().toString();
						if (TextUtils.isEmpty(result4) || halfTyped(result4)) {
							result.setText("");
							return;
						}
						value4 = Double.parseDouble(result4);
						parallel();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
				edit3.addTextChangedListener(textWatcher);
				edit4.addTextChangedListener(textWatcher);

				spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						pos1 = position;
						parallel();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});
			}

			if (title.equals("Power ratio")) {

				// Reuses the voltage_ratio layout, so this screen has the same views as Voltage
				// ratio; only the calculation called at the end differs, power() instead of
				// voltage().
				rootView = inflater.inflate(R.layout.voltage_ratio, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);

				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText01);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {
						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						power();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
			}

			// dB to Volts: a single input whose meaning follows spinner1 from R.array.dBu; db()
			// reads position 0 as dBu, 1 as dBV and 2 as volts.
			if (title.equals("dB to Volts")) {

				rootView = inflater.inflate(R.layout.db_volts, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);

				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				spinner1 = (Spinner) rootView.findViewById(R.id.convert_spinner);
				adapter1 = ArrayAdapter.createFromResource(
						getActivity(), R.array.dBu,
						android.R.layout.simple_spinner_item);

				adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner1.setAdapter(adapter1);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {

						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);
						// db() also reads pos1, so the same typed number is reinterpreted each
						// time the spinner changes.
						db();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				edit1.addTextChangedListener(textWatcher);

				spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						pos1 = position;
						db();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});

			}

			// Delay and frequency: one tempo field and no spinner; bpm() prints every delay row
			// from that single value.
			if (title.equals("Delay and frequency")) {
				rootView = inflater.inflate(R.layout.delay, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {
						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);
						// bpm() divides by value1 in double arithmetic, so a tempo of 0 gives
						// infinite delays and 0.000 Hz rather than an exception.
						bpm();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				edit1.addTextChangedListener(textWatcher);
			}

			// Acoustic power: edit1 to edit5 become qts, Vas, frequency, qms and a percentage in
			// acoustic(); spinner1 from R.array.ac_spin at position 1 scales Vas by the
			// liters-to-cubic-feet factor before use.
			if (title.equals("Acoustic power")) {
				rootView = inflater.inflate(R.layout.acoustic_power, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText01);
				edit3 = (EditText) rootView.findViewById(R.id.EditText02);
				edit4 = (EditText) rootView.findViewById(R.id.EditText03);
				edit5 = (EditText) rootView.findViewById(R.id.EditText04);
				spinner1 = (Spinner) rootView.findViewById(R.id.convert_spinner);
				adapter1 = ArrayAdapter.createFromResource(
						getActivity(), R.array.ac_spin,
						android.R.layout.simple_spinner_item);
				adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner1.setAdapter(adapter1);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {

						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						String result3 = edit3.getText().toString();
						if (TextUtils.isEmpty(result3) || halfTyped(result3)) {
							result.setText("");
							return;
						}
						value3 = Double.parseDouble(result3);

						String result4 = edit4.getText().toString();
						if (TextUtils.isEmpty(result4) || halfTyped(result4)) {
							result.setText("");
							return;
						}
						value4 = Double.parseDouble(result4);

						String result5 = edit5.getText().toString();
						if (TextUtils.isEmpty(result5) || halfTyped(result5)) {
							result.setText("");
							return;
						}
						value5 = Double.parseDouble(result5);

						acoustic();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
				edit3.addTextChangedListener(textWatcher);
				edit4.addTextChangedListener(textWatcher);
				edit5.addTextChangedListener(textWatcher);

				spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						pos1 = position;
						acoustic();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});
			}

			// Vent length: unlike most screens, edit1 is bound to EditText01 rather than
			// convert_value, and edit5 and edit6 are bound to EditText06 and EditText05 in that
			// crossed order. The calculations read the values as port count, box volume, tuning
			// frequency, port diameter or slot height, then slot width.
			if (title.equals("Vent length")) {
				rootView = inflater.inflate(R.layout.vent, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.EditText01);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText02);
				edit3 = (EditText) rootView.findViewById(R.id.EditText03);
				edit4 = (EditText) rootView.findViewById(R.id.EditText04);
				edit5 = (EditText) rootView.findViewById(R.id.EditText06);
				edit6 = (EditText) rootView.findViewById(R.id.EditText05);
				spinner1 = (Spinner) rootView.findViewById(R.id.Spinner01);
				adapter1 = ArrayAdapter.createFromResource(
						getActivity(), R.array.rounded,
						android.R.layout.simple_spinner_item);
				adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner1.setAdapter(adapter1);
				// spinner2 uses the convert_spinner view with R.array.slotted; its position pos2
				// chooses between the round-port and slotted formulas and, inside vent_square,
				// whether the mounting adjustment applies.
				spinner2 = (Spinner) rootView.findViewById(R.id.convert_spinner);
				adapter2 = ArrayAdapter.createFromResource(
						getActivity(), R.array.slotted,
						android.R.layout.simple_spinner_item);
				adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner2.setAdapter(adapter2);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {

						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						String result3 = edit3.getText().toString();
						if (TextUtils.isEmpty(result3) || halfTyped(result3)) {
							result.setText("");
							return;
						}
						value3 = Double.parseDouble(result3);

						String result4 = edit4.getText().toString();
						if (TextUtils.isEmpty(result4) || halfTyped(result4)) {
							result.setText("");
							return;
						}
						value4 = Double.parseDouble(result4);

						String result5 = edit5.getText().toString();
						if (TextUtils.isEmpty(result5) || halfTyped(result5)) {
							result.setText("");
							return;
						}
						value5 = Double.parseDouble(result5);

						String result6 = edit6.getText().toString();
						if (TextUtils.isEmpty(result6) || halfTyped(result6)) {
							result.setText("");
							return;
						}
						value6 = Double.parseDouble(result6);

						// Position 0 selects the round-port formula and any other position the
						// slotted one, which subtracts half the slot width only when pos2 is
						// exactly 1.
						if (pos2 == 0) {
							vent();
						}
						else
							vent_square();

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
				edit3.addTextChangedListener(textWatcher);
				edit4.addTextChangedListener(textWatcher);
				edit5.addTextChangedListener(textWatcher);
				edit6.addTextChangedListener(textWatcher);

				spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						pos1 = position;

						if (pos2 == 0) {
							vent();
						}
						else
							vent_square();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});

				spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						// Stores pos2 before branching on it, so the formula chosen and the
						// mounting case inside vent_square both follow the new selection.
						pos2 = position;
						if (pos2 == 0) {
							vent();
						}
						else
							vent_square();

					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
						// nothing
					}
				});

			}

			// Inverse square law: reference distance, level at that distance and new distance,
			// read by inverse() as value1 to value3.
			if (title.equals("Inverse square law")) {
				rootView = inflater.inflate(R.layout.inverse, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText01);
				edit3 = (EditText) rootView.findViewById(R.id.EditText02);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {

						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						String result3 = edit3.getText().toString();
						if (TextUtils.isEmpty(result3) || halfTyped(result3)) {
							result.setText("");
							return;
						}
						value3 = Double.parseDouble(result3);
						inverse();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
				edit3.addTextChangedListener(textWatcher);

			}

			// Frequency to note: a single frequency field bound to EditText01, read by freq() as
			// value1.
			if (title.equals("Frequency to note")) {
				rootView = inflater.inflate(R.layout.freq, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.EditText01);
				result = (TextView) rootView.findViewById(R.id.unit);
				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {

						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);
						freq();

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				edit1.addTextChangedListener(textWatcher);

			}

			// SPL: sensitivity, amplifier power, number of drivers and distance in edit1 to edit4;
			// spinner1 from R.array.phase gives the summing base used in spl() and spinner2 from
			// R.array.length the distance unit.
			if (title.equals("SPL (sound pressure level)")) {
				rootView = inflater.inflate(R.layout.spl, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText02);
				edit3 = (EditText) rootView.findViewById(R.id.EditText03);
				edit4 = (EditText) rootView.findViewById(R.id.EditText04);
				spinner1 = (Spinner) rootView.findViewById(R.id.convert_spinner);
				adapter1 = ArrayAdapter.createFromResource(
						getActivity(), R.array.phase,
						android.R.layout.simple_spinner_item);
				adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner1.setAdapter(adapter1);
				spinner2 = (Spinner) rootView.findViewById(R.id.Spinner01);
				adapter2 = ArrayAdapter.createFromResource(
						getActivity(), R.array.length,
						android.R.layout.simple_spinner_item);
				adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner2.setAdapter(adapter2);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {

						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						String result3 = edit3.getText().toString();
						if (TextUtils.isEmpty(result3) || halfTyped(result3)) {
							result.setText("");
							return;
						}
						value3 = Double.parseDouble(result3);

						String result4 = edit4.getText().toString();
						if (TextUtils.isEmpty(result4) || halfTyped(result4)) {
							result.setText("");
							return;
						}
						value4 = Double.parseDouble(result4);
						spl();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
				edit3.addTextChangedListener(textWatcher);
				edit4.addTextChangedListener(textWatcher);

				spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						pos1 = position;
						spl();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
						// nothing
					}
				});

				spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						pos2 = position;
						spl();

					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
						// nothing
					}
				});
			}

			// Ohm's law: edit2 to edit4 are bound to EditText02 to EditText04, skipping
			// EditText01, which this layout does not use as an input here.
			if (title.equals("Ohm's law")) {
				rootView = inflater.inflate(R.layout.ohm, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText02);
				edit3 = (EditText) rootView.findViewById(R.id.EditText03);
				edit4 = (EditText) rootView.findViewById(R.id.EditText04);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {

						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						String result3 = edit3.getText().toString();
						if (TextUtils.isEmpty(result3) || halfTyped(result3)) {
							result.setText("");
							return;
						}
						value3 = Double.parseDouble(result3);

						String result4 = edit4.getText().toString();
						if (TextUtils.isEmpty(result4) || halfTyped(result4)) {
							result.setText("");
							return;
						}
						value4 = Double.parseDouble(result4);

					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				textWatcher = new OhmLawWatcher(this);
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
				edit3.addTextChangedListener(textWatcher);
				edit4.addTextChangedListener(textWatcher);

			}

			// Volume of a square or rectangular enclosure: eight fields in the order height,
			// width, depth, wall thickness, bracing volume, port volume, driver volume and driver
			// count, matching the value slots square_enclosure() reads.
			if (title.equals("Volume - square/rectangular enclosure")) {
				rootView = inflater.inflate(R.layout.square_enclosure, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText01);
				edit3 = (EditText) rootView.findViewById(R.id.EditText02);
				edit4 = (EditText) rootView.findViewById(R.id.EditText03);
				edit5 = (EditText) rootView.findViewById(R.id.EditText04);
				edit6 = (EditText) rootView.findViewById(R.id.EditText05);
				edit7 = (EditText) rootView.findViewById(R.id.EditText06);
				edit8 = (EditText) rootView.findViewById(R.id.EditText07);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {

						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						String result3 = edit3.getText().toString();
						if (TextUtils.isEmpty(result3) || halfTyped(result3)) {
							result.setText("");
							return;
						}
						value3 = Double.parseDouble(result3);

						String result4 = edit4.getText().toString();
						if (TextUtils.isEmpty(result4) || halfTyped(result4)) {
							result.setText("");
							return;
						}
						value4 = Double.parseDouble(result4);

						String result5 = edit5.getText().toString();
						if (TextUtils.isEmpty(result5) || halfTyped(result5)) {
							result.setText("");
							return;
						}
						value5 = Double.parseDouble(result5);

						String result6 = edit6.getText().toString();
						if (TextUtils.isEmpty(result6) || halfTyped(result6)) {
							result.setText("");
							return;
						}
						value6 = Double.parseDouble(result6);

						String result7 = edit7.getText().toString();
						if (TextUtils.isEmpty(result7) || halfTyped(result7)) {
							result.setText("");
							return;
						}
						value7 = Double.parseDouble(result7);

						String result8 = edit8.getText().toString();
						if (TextUtils.isEmpty(result8) || halfTyped(result8)) {
							result.setText("");
							return;
						}
						value8 = Double.parseDouble(result8);

						square_enclosure();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				textWatcher = new SquareEnclosureWatcher(this);
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
				edit3.addTextChangedListener(textWatcher);
				edit4.addTextChangedListener(textWatcher);
				edit5.addTextChangedListener(textWatcher);
				edit6.addTextChangedListener(textWatcher);
				edit7.addTextChangedListener(textWatcher);
				edit8.addTextChangedListener(textWatcher);

			}

			// Bracing with square cutouts: six fields in the order width, height, thickness, brace
			// width, brace height and brace count, matching the value slots bracing_square()
			// reads.
			if (title.equals("Bracing - square/rectangular cutouts (square/rectangular enclosure)")) {
				rootView = inflater.inflate(R.layout.brace_square, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText01);
				edit3 = (EditText) rootView.findViewById(R.id.EditText02);
				edit4 = (EditText) rootView.findViewById(R.id.EditText03);
				edit5 = (EditText) rootView.findViewById(R.id.EditText04);
				edit6 = (EditText) rootView.findViewById(R.id.EditText05);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {

						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						String result3 = edit3.getText().toString();
						if (TextUtils.isEmpty(result3) || halfTyped(result3)) {
							result.setText("");
							return;
						}
						value3 = Double.parseDouble(result3);

						String result4 = edit4.getText().toString();
						if (TextUtils.isEmpty(result4) || halfTyped(result4)) {
							result.setText("");
							return;
						}
						value4 = Double.parseDouble(result4);

						String result5 = edit5.getText().toString();
						if (TextUtils.isEmpty(result5) || halfTyped(result5)) {
							result.setText("");
							return;
						}
						value5 = Double.parseDouble(result5);

						String result6 = edit6.getText().toString();
						if (TextUtils.isEmpty(result6) || halfTyped(result6)) {
							result.setText("");
							return;
						}
						value6 = Double.parseDouble(result6);

						bracing_square();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				textWatcher = new BracingSquareWatcher(this);
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
				edit3.addTextChangedListener(textWatcher);
				edit4.addTextChangedListener(textWatcher);
				edit5.addTextChangedListener(textWatcher);
				edit6.addTextChangedListener(textWatcher);

			}

			// Bracing with round cutouts: five fields in the order width, height, thickness,
			// cutout diameter and brace count, matching bracing_round().
			if (title.equals("Bracing - round cutouts (square/rectangular enclosure)")) {
				rootView = inflater.inflate(R.layout.brace_round, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText01);
				edit3 = (EditText) rootView.findViewById(R.id.EditText02);
				edit4 = (EditText) rootView.findViewById(R.id.EditText03);
				edit5 = (EditText) rootView.findViewById(R.id.EditText04);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {

						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						String result3 = edit3.getText().toString();
						if (TextUtils.isEmpty(result3) || halfTyped(result3)) {
							result.setText("");
							return;
						}
						value3 = Double.parseDouble(result3);

						String result4 = edit4.getText().toString();
						if (TextUtils.isEmpty(result4) || halfTyped(result4)) {
							result.setText("");
							return;
						}
						value4 = Double.parseDouble(result4);

						String result5 = edit5.getText().toString();
						if (TextUtils.isEmpty(result5) || halfTyped(result5)) {
							result.setText("");
							return;
						}
						value5 = Double.parseDouble(result5);

						bracing_round();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				textWatcher = new BracingRoundWatcher(this);
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
				edit3.addTextChangedListener(textWatcher);
				edit4.addTextChangedListener(textWatcher);
				edit5.addTextChangedListener(textWatcher);

			}

			// Slotted port volume: length, height and width, multiplied together by
			// slotted_port().
			if (title.equals("Port volume - slotted ports")) {
				rootView = inflater.inflate(R.layout.port_slot, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText01);
				edit3 = (EditText) rootView.findViewById(R.id.EditText02);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {

						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						String result3 = edit3.getText().toString();
						if (TextUtils.isEmpty(result3) || halfTyped(result3)) {
							result.setText("");
							return;
						}
						value3 = Double.parseDouble(result3);

						slotted_port();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				textWatcher = new SlottedPortWatcher(this);
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
				edit3.addTextChangedListener(textWatcher);

			}

			// Cylinder port volume: length and diameter, read by cyl_port() as value1 and value2.
			if (title.equals("Port volume - cylinder tubes")) {
				rootView = inflater.inflate(R.layout.port_cyl, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText01);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {

						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						cyl_port();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				textWatcher = new CylPortWatcher(this);
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
			}

			// Bracing in a cylinder enclosure: height, inner diameter, cutout diameter and brace
			// count, matching bracing_cyl().
			if (title.equals("Bracing - round cutouts (cylinder tube enclosure)")) {
				rootView = inflater.inflate(R.layout.brace_cyl, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText01);
				edit3 = (EditText) rootView.findViewById(R.id.EditText02);
				edit4 = (EditText) rootView.findViewById(R.id.EditText03);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {

						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						String result3 = edit3.getText().toString();
						if (TextUtils.isEmpty(result3) || halfTyped(result3)) {
							result.setText("");
							return;
						}
						value3 = Double.parseDouble(result3);

						String result4 = edit4.getText().toString();
						if (TextUtils.isEmpty(result4) || halfTyped(result4)) {
							result.setText("");
							return;
						}
						value4 = Double.parseDouble(result4);

						bracing_cyl();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				textWatcher = new BracingCylWatcher(this);
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
				edit3.addTextChangedListener(textWatcher);
				edit4.addTextChangedListener(textWatcher);

			}

			// Cylinder enclosure volume: edit3 is bound to EditText03, skipping EditText02, and
			// the seven values are height, diameter, wall thickness, bracing volume, port volume,
			// driver volume and driver count, as cyl_enclosure() reads them.
			if (title.equals("Volume - cylinder tube enclosure")) {
				rootView = inflater.inflate(R.layout.cyl_enclosure, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText01);
				edit3 = (EditText) rootView.findViewById(R.id.EditText03);
				edit4 = (EditText) rootView.findViewById(R.id.EditText04);
				edit5 = (EditText) rootView.findViewById(R.id.EditText05);
				edit6 = (EditText) rootView.findViewById(R.id.EditText06);
				edit7 = (EditText) rootView.findViewById(R.id.EditText07);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {

						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						String result3 = edit3.getText().toString();
						if (TextUtils.isEmpty(result3) || halfTyped(result3)) {
							result.setText("");
							return;
						}
						value3 = Double.parseDouble(result3);

						String result4 = edit4.getText().toString();
						if (TextUtils.isEmpty(result4) || halfTyped(result4)) {
							result.setText("");
							return;
						}
						value4 = Double.parseDouble(result4);

						String result5 = edit5.getText().toString();
						if (TextUtils.isEmpty(result5) || halfTyped(result5)) {
							result.setText("");
							return;
						}
						value5 = Double.parseDouble(result5);

						String result6 = edit6.getText().toString();
						if (TextUtils.isEmpty(result6) || halfTyped(result6)) {
							result.setText("");
							return;
						}
						value6 = Double.parseDouble(result6);

						String result7 = edit7.getText().toString();
						if (TextUtils.isEmpty(result7) || halfTyped(result7)) {
							result.setText("");
							return;
						}
						value7 = Double.parseDouble(result7);

						cyl_enclosure();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				textWatcher = new CylEnclosureWatcher(this);
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
				edit3.addTextChangedListener(textWatcher);
				edit4.addTextChangedListener(textWatcher);
				edit5.addTextChangedListener(textWatcher);
				edit6.addTextChangedListener(textWatcher);
				edit7.addTextChangedListener(textWatcher);

			}

			// Triangular or trapezoidal enclosure: nine fields, where edit9, bound to EditText08,
			// supplies value9, the bottom width that trap_enclosure() uses as its fourth
			// dimension.
			if (title.equals("Volume - triangular/trapezoidal enclosure")) {
				rootView = inflater.inflate(R.layout.trap_enclosure, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText01);
				edit3 = (EditText) rootView.findViewById(R.id.EditText02);
				edit4 = (EditText) rootView.findViewById(R.id.EditText03);
				edit5 = (EditText) rootView.findViewById(R.id.EditText04);
				edit6 = (EditText) rootView.findViewById(R.id.EditText05);
				edit7 = (EditText) rootView.findViewById(R.id.EditText06);
				edit8 = (EditText) rootView.findViewById(R.id.EditText07);
				edit9 = (EditText) rootView.findViewById(R.id.EditText08);

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {

						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						String result3 = edit3.getText().toString();
						if (TextUtils.isEmpty(result3) || halfTyped(result3)) {
							result.setText("");
							return;
						}
						value3 = Double.parseDouble(result3);

						String result4 = edit4.getText().toString();
						if (TextUtils.isEmpty(result4) || halfTyped(result4)) {
							result.setText("");
							return;
						}
						value4 = Double.parseDouble(result4);

						String result5 = edit5.getText().toString();
						if (TextUtils.isEmpty(result5) || halfTyped(result5)) {
							result.setText("");
							return;
						}
						value5 = Double.parseDouble(result5);

						String result6 = edit6.getText().toString();
						if (TextUtils.isEmpty(result6) || halfTyped(result6)) {
							result.setText("");
							return;
						}
						value6 = Double.parseDouble(result6);

						String result7 = edit7.getText().toString();
						if (TextUtils.isEmpty(result7) || halfTyped(result7)) {
							result.setText("");
							return;
						}
						value7 = Double.parseDouble(result7);

						String result8 = edit8.getText().toString();
						if (TextUtils.isEmpty(result8) || halfTyped(result8)) {
							result.setText("");
							return;
						}
						value8 = Double.parseDouble(result8);

						String result9 = edit9.getText().toString();
						if (TextUtils.isEmpty(result9) || halfTyped(result9)) {
							result.setText("");
							return;
						}
						value9 = Double.parseDouble(result9);

						trap_enclosure();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				textWatcher = new TrapEnclosureWatcher(this);
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
				edit3.addTextChangedListener(textWatcher);
				edit4.addTextChangedListener(textWatcher);
				edit5.addTextChangedListener(textWatcher);
				edit6.addTextChangedListener(textWatcher);
				edit7.addTextChangedListener(textWatcher);
				edit8.addTextChangedListener(textWatcher);
				edit9.addTextChangedListener(textWatcher);

			}
			// SPL addition: eight levels in edit1 to edit8 and spinner1 from R.array.phase2, whose
			// position sets the base in spl_addition().
			if (title.equals("SPL addition")) {
				rootView = inflater.inflate(R.layout.spl_addition, container, false);
				adView = (AdView) rootView.findViewById(R.id.adView);
				edit1 = (EditText) rootView.findViewById(R.id.convert_value);
				result = (TextView) rootView.findViewById(R.id.unit);
				edit2 = (EditText) rootView.findViewById(R.id.EditText01);
				edit3 = (EditText) rootView.findViewById(R.id.EditText02);
				edit4 = (EditText) rootView.findViewById(R.id.EditText03);
				edit5 = (EditText) rootView.findViewById(R.id.EditText04);
				edit6 = (EditText) rootView.findViewById(R.id.EditText05);
				edit7 = (EditText) rootView.findViewById(R.id.EditText06);
				edit8 = (EditText) rootView.findViewById(R.id.EditText07);
				spinner1 = (Spinner) rootView.findViewById(R.id.Spinner01);
				adapter1 = ArrayAdapter.createFromResource(
						getActivity(), R.array.phase2,
						android.R.layout.simple_spinner_item);
				adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner1.setAdapter(adapter1);

				spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int position, long id) {
						pos1 = position;
						spl_addition();
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});
				spinner1.setOnItemSelectedListener(new SplAdditionSpinnerListener(this));

				TextWatcher textWatcher = new TextWatcher() {
					@Override
					public void afterTextChanged(Editable s) {
						String result1 = edit1.getText().toString();
						if (TextUtils.isEmpty(result1) || halfTyped(result1)) {
							result.setText("");
							return;
						}
						value1 = Double.parseDouble(result1);

						String result2 = edit2.getText().toString();
						if (TextUtils.isEmpty(result2) || halfTyped(result2)) {
							result.setText("");
							return;
						}
						value2 = Double.parseDouble(result2);

						String result3 = edit3.getText().toString();
						if (TextUtils.isEmpty(result3) || halfTyped(result3)) {
							result.setText("");
							return;
						}
						value3 = Double.parseDouble(result3);

						String result4 = edit4.getText().toString();
						if (TextUtils.isEmpty(result4) || halfTyped(result4)) {
							result.setText("");
							return;
						}
						value4 = Double.parseDouble(result4);

						String result5 = edit5.getText().toString();
						if (TextUtils.isEmpty(result5) || halfTyped(result5)) {
							result.setText("");
							return;
						}
						value5 = Double.parseDouble(result5);

						String result6 = edit6.getText().toString();
						if (TextUtils.isEmpty(result6) || halfTyped(result6)) {
							result.setText("");
							return;
						}
						value6 = Double.parseDouble(result6);

						String result7 = edit7.getText().toString();
						if (TextUtils.isEmpty(result7) || halfTyped(result7)) {
							result.setText("");
							return;
						}
						value7 = Double.parseDouble(result7);

						String result8 = edit8.getText().toString();
						if (TextUtils.isEmpty(result8) || halfTyped(result8)) {
							result.setText("");
							return;
						}
						value8 = Double.parseDouble(result8);

						spl_addition();
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {}
				};
				textWatcher = new SplAdditionWatcher(this);
				edit1.addTextChangedListener(textWatcher);
				edit2.addTextChangedListener(textWatcher);
				edit3.addTextChangedListener(textWatcher);
				edit4.addTextChangedListener(textWatcher);
				edit5.addTextChangedListener(textWatcher);
				edit6.addTextChangedListener(textWatcher);
				edit7.addTextChangedListener(textWatcher);
				edit8.addTextChangedListener(textWatcher);

			}
			// Hides the ad view that the branch which ran just bound from its own layout.
			adView.setVisibility(View.GONE);
			return rootView;
		}

		/**
		 * Returns true only when Google Play services report SUCCESS. A recoverable status shows
		 * the library's resolution dialog, whose outcome comes back through onActivityResult with
		 * REQUEST_CODE_RECOVER_PLAY_SERVICES; an unrecoverable status shows a toast and finishes
		 * the host activity.
		 */
		private boolean checkPlayServices() {
			int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity());
			if (status != ConnectionResult.SUCCESS) {
				if (GooglePlayServicesUtil.isUserRecoverableError(status)) {
					showErrorDialog(status);
				} else {
					Toast.makeText(getActivity(), "This device is not supported.", Toast.LENGTH_LONG).show();
					getActivity().finish();
				}
				return false;
			}
			return true;
		}

		/**
		 * Shared by showErrorDialog and onActivityResult so the recovery dialog's result can be
		 * recognized when it returns.
		 */
		private static final int REQUEST_CODE_RECOVER_PLAY_SERVICES = 1001;

		void showErrorDialog(int code) {
			GooglePlayServicesUtil.getErrorDialog(code, getActivity(),
					REQUEST_CODE_RECOVER_PLAY_SERVICES).show();
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			// Only the Play services recovery request is handled here: a cancelled result ends the
			// activity, and any other result for that code returns without reaching super. All
			// other request codes fall through to the default handling.
			switch (requestCode) {
			case REQUEST_CODE_RECOVER_PLAY_SERVICES:
				if (resultCode == Activity.RESULT_CANCELED) {
					Toast.makeText(getActivity(),
							"Google Play Services must be installed.",
							Toast.LENGTH_SHORT).show();
					getActivity().finish();
				}
				return;
			}
			super.onActivityResult(requestCode, resultCode, data);
		}

		/**
		 * Treats the slot as a round port of equal area: aB is the radius of a circle whose area
		 * is height times width, and the length formula is then the same as in vent(). With 1
		 * port, volume 1, tuning 30, slot height 2 and width 2π, the area is 4π, so aB is 2 and
		 * the length matches vent() with diameter 4, about 34.70; with pos2 at 1, half the width,
		 * about 3.14, comes off, giving about 31.56.
		 */
		final void vent_square() {

			StringBuilder sb = new StringBuilder();

			double TxtNumberOfPortsValue = value1;
			double TxtInternalVolumeValue = value2;
			double TxtTuningFrequencyValue = value3;
			double TxtSlotHeightValue = value4;
			double TxtSlotWidthValue = value5;
			double dSpeedOfSound, dwavePort;

			// The volume is multiplied by 1728 before use, exactly as in vent(), so both formulas
			// take the box volume in the same unit.
			double ft3 = 1728;
			dSpeedOfSound = (1.463 * (Math.pow(10, 7)));
			double vol = TxtInternalVolumeValue * ft3;
			double aA = TxtSlotHeightValue * TxtSlotWidthValue / Math.PI;
			double aB = Math.sqrt(aA);
			double aaA = dSpeedOfSound * (Math.pow(aB, 2));
			// A port count of 0 makes this infinite, aaE becomes 0, and the printed length is just
			// minus 1.463 times the radius.
			double aaB = vol / TxtNumberOfPortsValue;
			double aaC = Math.pow(TxtTuningFrequencyValue, 2);
			double aaD = aaC * aaB;
			double aaE = aaA / aaD;
			double aC = 1.463 * aB;
			dwavePort = (aaE - aC);

			// Mounting
			int mounting = pos2;
			// This switch is reached only through the non-zero pos2 branch of the callers, so
			// among the slotted positions only 1 gets the half-width reduction.
			switch (mounting) {
			case 1:
				dwavePort = dwavePort - 0.5 * TxtSlotWidthValue;
				break;
			}

			// Print messages to the screen
			sb.append(getString(R.string.port15) + ": " + dwavePort + " " + getString(R.string.box9) + "\n");

			result.setText(sb.toString());
			sharedtext = sb.toString();
		}

		/**
		 * Port length for round ports. With 1 port, volume 1, tuning 30 and diameter 4: vol is
		 * 1728 and the radius 2, 1.463e7 times 4 is 5.852e7, divided by 900 times 1728, which is
		 * 1,555,200, that gives about 37.63, and subtracting 1.463 times 2, which is 2.926, leaves
		 * about 34.70.
		 */
		final void vent() {
			StringBuilder sb = new StringBuilder();

			double TxtNumberOfPortsValue = value1;
			double TxtInternalVolumeValue = value2;
			double TxtTuningFrequencyValue = value3;
			double TxtPortDiameterValue = value4;
			double dSpeedOfSound, dwavePort;

			double ft3 = 1728;
			dSpeedOfSound = (1.463 * (Math.pow(10, 7)));
			double vol = TxtInternalVolumeValue * ft3;
			// aA is the radius; both the squared term and the end term 1.463 times aA use it.
			double aA = TxtPortDiameterValue / 2;
			double aB = Math.pow(aA, 2);
			double aaA = dSpeedOfSound * aB;
			double aaB = vol / TxtNumberOfPortsValue;
			double aaC = Math.pow(TxtTuningFrequencyValue, 2);
			double aaD = aaC * aaB;
			double aaE = aaA / aaD;
			double aC = 1.463 * aA;
			dwavePort = (aaE - aC);

			// Print messages to the screen
			sb.append(getString(R.string.port15) + ": " + dwavePort + " " + getString(R.string.box9) + "\n");

			result.setText(sb.toString());
			sharedtext = sb.toString();
		}

		/**
		 * Computes π times length times radius squared: length 10 and diameter 4 give about
		 * 125.66. The number is not rounded and is printed through string concatenation, which
		 * shows the full double value.
		 */
		final void cyl_port() {
			StringBuilder sb = new StringBuilder();

			double jTxtLengthValue = value1;
			double jTxtDiameterValue = value2;
			double dCylinderPortVolume;

			dCylinderPortVolume = Math.PI * jTxtLengthValue * ((jTxtDiameterValue / 2) * (jTxtDiameterValue / 2));

			// Print messages to the screen
			sb.append(getString(R.string.port4) + ": " + dCylinderPortVolume + " " + getString(R.string.box10) + "\n");

			result.setText(sb.toString());
			sharedtext = sb.toString();
		}

		/**
		 * Length times height times width: 10, 2 and 3 print as 60.0, because concatenating a
		 * double always shows a decimal part.
		 */
		final void slotted_port() {
			StringBuilder sb = new StringBuilder();

			double jTxtLengthValue = value1;
			double jTxtHeightValue = value2;
			double jTxtWidthValue = value3;
			double dSlottedPortVolume;

			dSlottedPortVolume = jTxtLengthValue * jTxtHeightValue * jTxtWidthValue;

			// Print messages to the screen
			sb.append(getString(R.string.port4) + ": " + dSlottedPortVolume + " " + getString(R.string.box10) + "\n");

			result.setText(sb.toString());
			sharedtext = sb.toString();
		}

		/**
		 * Names the nearest note and its cent offset for the frequency in value1. The notes array
		 * starts at A so that index 0 is the note of the 440 reference, and each following entry
		 * is one semitone, 100 cents, higher.
		 */
		final void freq() {
			StringBuilder sb = new StringBuilder();
			double note, octaves, semitone, end, smallnote, left, saveresult;
			double freq_convert = 440.0;

			final String notes[] = {
					"A",
					"A#",
					"B",
					"C",
					"C#",
					"D",
					"D#",
					"E",
					"F",
					"F#",
					"G",
					"G#"
			};

			// The cast truncates the fraction before use, so 440.9 is treated as 440; inputs below
			// 1 become 0, whose logarithm is negative infinity.
			double n = (int) value1;

			// Octaves away from 440 as a base-2 logarithm: 880 gives 1 and 220 gives -1.
			octaves = ((Math.log(n / freq_convert)) / (Math.log(2)));

			double startNote = 4;
			// Adding 4 places the 440 reference in octave 4, so 220 gives note 3.0 and prints
			// octave 3.0.
			note = startNote + octaves;

			double octave = Math.floor(note);

			// Cents above the start of the octave, from 0 up to but not including 1200: for 466,
			// note is about 4.0828 and semitone about 99.39.
			semitone = 1200.0 * (note - octave);

			// left is the whole number of semitones, 0 to 11 because semitone is below 1200, so
			// the % 12 leaves it unchanged for finite input and smallnote stays a valid index into
			// notes; end is then the leftover cents above that note.
			left = Math.floor(semitone / 100.0);
			smallnote = (left) % 12.0;
			end = semitone - smallnote * 100.0;
			// Above 50 cents the next note is nearer, so the offset turns negative and the index
			// moves up one, wrapping from G# at 11 back to A at 0. For 466: end of about 99.39
			// becomes about -0.61 and the note becomes A#, printing "A#4.0 and -0.61 cents".
			if (end > 50) {
				saveresult = end - 100.0;
				end = saveresult;
				smallnote++;

				if (smallnote > 11) {
					smallnote = smallnote - 12;
				}
			}

			DecimalFormat format = new DecimalFormat("#0.00");
			// octave is a double, so it prints with a decimal: 440 Hz gives "A4.0 and
			// 0.00 cents".
			sb.append(getString(R.string.speaker81) + ": " + notes[(int) smallnote] + octave + " and " + format.format(end) + " cents" + " ");

			result.setText(sb.toString());
			sharedtext = sb.toString();
		}

		/**
		 * Subtracts brace-count times the volume of a cylinder of diameter value3 from a cylinder
		 * of diameter value2, both of height value1. Height 1, diameter 10, outside diameter 4 and
		 * count 2: about 78.54 minus 2 times 12.57, leaving about 53.41.
		 */
		final void bracing_cyl() {
			StringBuilder sb = new StringBuilder();

			double cTxtHeightValue = value1;
			double cTxtDiameterValue = value2;
			double cTxtOutsideDiameterValue = value3;
			double cTxtBracingValue = value4;
			double dBraceVolume_a, dBraceVolume_b, dBraceVolume;

			// VolumeOfCylinder = pi*r*r*h
			dBraceVolume_a = (Math.PI * ((cTxtDiameterValue / 2) * (cTxtDiameterValue / 2)) * cTxtHeightValue);
			dBraceVolume_b = (Math.PI * ((cTxtOutsideDiameterValue / 2) * (cTxtOutsideDiameterValue / 2)) * cTxtHeightValue * cTxtBracingValue);
			dBraceVolume = dBraceVolume_a - dBraceVolume_b;

			// Print messages to the screen
			sb.append(getString(R.string.b7) + ": " + dBraceVolume + " " + getString(R.string.box10) + "\n");

			result.setText(sb.toString());
			sharedtext = sb.toString();
		}

		/**
		 * Panel volume minus count times the volume of round cutouts through the same thickness.
		 * Width 10, height 10, thickness 0.75, cutout diameter 4 and count 2: 75 minus π times 4
		 * times 0.75 times 2, about 18.85, leaving about 56.15.
		 */
		final void bracing_round() {
			StringBuilder sb = new StringBuilder();

			double bTxtWidthValue = value1;
			double bTxtHeightValue = value2;
			double bTxtThicknessValue = value3;
			double bTxtCutOutDiameterValue = value4;
			double bTxtBracingValue = value5;
			double dBoxVolume, dCutOutVolume, dBraceVolume;

			// VolumoeOfBox = Width * Height * InteriorThickness
			dBoxVolume = (bTxtHeightValue * bTxtWidthValue * bTxtThicknessValue);
			// VolumeOfBracing = pi*r*r*h * NumberOfBraces
			dCutOutVolume = (Math.PI * ((bTxtCutOutDiameterValue / 2) * (bTxtCutOutDiameterValue / 2)) * bTxtThicknessValue * bTxtBracingValue);
			// Total Volume = VolumeOfBox - VolumeOfBracing
			dBraceVolume = dBoxVolume - dCutOutVolume;

			// Print messages to the screen
			sb.append(getString(R.string.b7) + ": " + dBraceVolume + " " + getString(R.string.box10) + "\n");

			result.setText(sb.toString());
			sharedtext = sb.toString();
		}

		/**
		 * Divides the loop length by the bar count and then by beats per bar to get one beat, then
		 * divides 60000 by that: length 8000, 4 bars and 4 beats give a beat of 500 and print
		 * 120.0. All arithmetic is in doubles, so nothing throws: length 0 prints Infinity and 0
		 * bars prints 0.0.
		 */
		final void loop() {
			StringBuilder sb = new StringBuilder();

			double lTxtLengthValue = value1;
			double lTxtBarsValue = value2;
			double lTxtBeatsPerBarValue = value3;
			double lTxtNoteValueValue = value4;
			double dLoopBPM, dMeasureLength, dBeatLength;

			dMeasureLength = lTxtLengthValue / lTxtBarsValue;
			dBeatLength = dMeasureLength / lTxtBeatsPerBarValue;
			dLoopBPM = (60000 / (dBeatLength));
			sb.append(getString(R.string.lo5) + ": " + dLoopBPM);

			result.setText(sb.toString());
			sharedtext = sb.toString();
		}

		/**
		 * Panel volume minus count times the volume of rectangular cutouts, which share the panel
		 * thickness value3: 10 times 10 times 0.75 is 75, minus 3 times 3 times 0.75 times 2,
		 * which is 13.5, leaving 61.5.
		 */
		final void bracing_square() {
			StringBuilder sb = new StringBuilder();

			double bTxtWidthValue = value1;
			double bTxtHeightValue = value2;
			double bTxtThicknessValue = value3;
			double bTxtBraceWidthValue = value4;
			double bTxtBraceHeightValue = value5;
			double bTxtBracingValue = value6;
			double dBoxVolume, dCutOutVolume, dBraceVolume;

			// VolumoeOfBox = Width * Height * InteriorThickness
			dBoxVolume = (bTxtHeightValue * bTxtWidthValue * bTxtThicknessValue);
			// VolumeOfBracing = Width * Height * InteriorThickness * NumberOfBraces
			dCutOutVolume = (bTxtBraceHeightValue * bTxtBraceWidthValue * bTxtThicknessValue * bTxtBracingValue);
			// Total Volume = VolumeOfBox - VolumeOfBracing
			dBraceVolume = dBoxVolume - dCutOutVolume;

			// Print messages to the screen
			sb.append(getString(R.string.b7) + ": " + dBraceVolume + " " + getString(R.string.box10) + "\n");

			result.setText(sb.toString());
			sharedtext = sb.toString();
		}

		/**
		 * Starts from the outer volume π times height times radius squared, then applies each
		 * correction only when its input is zero or more, so a negative entry skips that step.
		 * Height 20, diameter 10, wall 0.5 and zeros elsewhere: the radius becomes 4.5, π times 20
		 * times 20.25 is about 1272.35, printed as about 0.7363 on the first line and about 20.85
		 * on the second.
		 */
		final void cyl_enclosure() {
			StringBuilder sb = new StringBuilder();

			double cTxtHeightValue = value1;
			double cTxtDiameterValue = value2;
			double cTxtWallValue = value3;
			double cTxtBraceValue = value4;
			double cTxtPortVolumeValue = value5;
			double cTxtDriverVolume = value6;
			double cTxtNumberOfDriversValue = value7;
			double dCylinderVolume;

			// Halving turns the diameter into a radius before any use. The driver volume is scaled
			// by 1728, and both printed lines divide by 1728, so a driver volume entered as 0.1
			// removes exactly 0.1 per driver from the first line.
			cTxtDiameterValue /= 2;
			cTxtDriverVolume *= 1728;

			// VolumeOfCylinder = pi*r*r*h
			dCylinderVolume = (Math.PI * cTxtHeightValue * (cTxtDiameterValue * cTxtDiameterValue));

			// Interior volume after wall thickness, minus bracing
			if (cTxtWallValue >= 0) {
				// Only one wall thickness comes off because this is a radius; the height is not
				// reduced.
				cTxtDiameterValue -= cTxtWallValue;
			}
			// The inner volume is computed only inside this test, so a negative bracing value
			// keeps the outer volume from above even when a wall was subtracted.
			if (cTxtBraceValue >= 0) {
				dCylinderVolume = (Math.PI * cTxtHeightValue * (cTxtDiameterValue * cTxtDiameterValue)) - cTxtBraceValue;
			}
			// Account for the speaker volume
			if (cTxtNumberOfDriversValue >= 0) {
				// The driver step is gated on the driver count, while square_enclosure and
				// trap_enclosure gate it on the driver volume.
				dCylinderVolume -= (cTxtDriverVolume * cTxtNumberOfDriversValue);
			}
			// Account for the port volume
			if (cTxtPortVolumeValue >= 0) {
				dCylinderVolume -= cTxtPortVolumeValue;
			}
			sb.append(getString(R.string.enc1) + ": " + dCylinderVolume / 1728 + " " + getString(R.string.enc2) + "\n");
			sb.append(getString(R.string.enc1) + ": " + dCylinderVolume / 1728 * 28.3168466 + " " + getString(R.string.enc3) + "\n");

			result.setText(sb.toString());
			sharedtext = sb.toString();
		}

		/**
		 * value9, not value4, is the fourth dimension, the bottom width from edit9; value4 to
		 * value8 are wall thickness, bracing volume, port volume, driver volume and driver count.
		 * The inner formula multiplies top height and top width by the mean of bottom height and
		 * bottom width: 10, 12, 8 and 6 with zeros elsewhere give 10 times 12 times 7, which is
		 * 840, printed as about 0.4861 and about 13.77.
		 */
		final void trap_enclosure() {
			StringBuilder sb = new StringBuilder();

			double sTxtHeightTopValue = value1;
			double sTxtWidthTopValue = value2;
			double sTxtHeightBottomValue = value3;
			double sTxtWidthBottomValue = value9;
			double sTxtWallValue = value4;
			double sTxtBraceValue = value5;
			double sTxtPortVolumeValue = value6;
			double sTxtDriverVolume = value7;
			double sTxtNumberOfDriversValue = value8;
			double dSquareVolume;

			// This product of all four dimensions is what gets printed only when the bracing value
			// is negative; otherwise the bracing branch below replaces it.
			dSquareVolume = sTxtHeightTopValue * sTxtWidthTopValue * sTxtHeightBottomValue * sTxtWidthBottomValue;
			sTxtDriverVolume *= 1728;

			// Each of the four dimensions loses two wall thicknesses; a negative wall value leaves
			// them as entered.
			if (sTxtWallValue >= 0) {
				sTxtHeightTopValue -= (2 * sTxtWallValue);
				sTxtWidthTopValue -= (2 * sTxtWallValue);
				sTxtHeightBottomValue -= (2 * sTxtWallValue);
				sTxtWidthBottomValue -= (2 * sTxtWallValue);

			}

			// Interior volume minus bracing
			if (sTxtBraceValue >= 0) {
				dSquareVolume = (sTxtHeightTopValue * sTxtWidthTopValue * ((sTxtHeightBottomValue + sTxtWidthBottomValue) / 2)) - sTxtBraceValue;
			}

			// Account for the speaker volume
			if (sTxtDriverVolume >= 0) {
				dSquareVolume -= (sTxtDriverVolume * sTxtNumberOfDriversValue);
			}
			// Account for the port volume
			if (sTxtPortVolumeValue >= 0) {
				dSquareVolume -= sTxtPortVolumeValue;
			}

			sb.append(getString(R.string.enc1) + ": " + dSquareVolume / 1728 + " " + getString(R.string.enc2) + "\n");
			sb.append(getString(R.string.enc1) + ": " + dSquareVolume / 1728 * 28.3168466 + " " + getString(R.string.enc3) + "\n");

			result.setText(sb.toString());
			sharedtext = sb.toString();
		}

		/**
		 * Starts from the outer box volume, then shrinks the sides, subtracts bracing, drivers and
		 * port, each only when its input is zero or more. Outer sides of 14 with wall 1 give 12
		 * times 12 times 12, which is 1728; two drivers of 0.1 remove 345.6, leaving 1382.4,
		 * printed as about 0.8 and about 22.65.
		 */
		final void square_enclosure() {
			StringBuilder sb = new StringBuilder();

			double sTxtHeightValue = value1;
			double sTxtWidthValue = value2;
			double sTxtDepthValue = value3;
			double sTxtWallValue = value4;
			double sTxtBraceValue = value5;
			double sTxtPortVolumeValue = value6;
			double sTxtDriverVolume = value7;
			double sTxtNumberOfDriversValue = value8;
			double dSquareVolume;

			// VolumeOfSquare = width * height * depth
			dSquareVolume = sTxtHeightValue * sTxtWidthValue * sTxtDepthValue;
			sTxtDriverVolume *= 1728;

			// Each side loses two wall thicknesses, one per opposite face; a negative wall value
			// leaves the sides as entered.
			if (sTxtWallValue >= 0) {
				sTxtHeightValue -= (2 * sTxtWallValue);
				sTxtWidthValue -= (2 * sTxtWallValue);
				sTxtDepthValue -= (2 * sTxtWallValue);
			}

			// Interior volume minus bracing
			if (sTxtBraceValue >= 0) {
				// Only this branch uses the shrunk sides, so with a negative bracing value the
				// volume stays at the outer product computed first.
				dSquareVolume = (sTxtHeightValue * sTxtWidthValue * sTxtDepthValue) - sTxtBraceValue;
			}

			// Account for the speaker volume
			if (sTxtDriverVolume >= 0) {
				// The test is on the scaled driver volume, so a negative driver volume skips the
				// subtraction whatever the driver count.
				dSquareVolume -= (sTxtDriverVolume * sTxtNumberOfDriversValue);
			}
			// Account for the port volume
			if (sTxtPortVolumeValue >= 0) {
				dSquareVolume -= sTxtPortVolumeValue;
			}

			sb.append(getString(R.string.enc1) + ": " + dSquareVolume / 1728 + " " + getString(R.string.enc2) + "\n");
			sb.append(getString(R.string.enc1) + ": " + dSquareVolume / 1728 * 28.3168466 + " " + getString(R.string.enc3) + "\n");

			result.setText(sb.toString());
			sharedtext = sb.toString();
		}

		/**
		 * Derives qes from 1/qes = 1/qts - 1/qms: qts 0.4 and qms 4 give 2.5 minus 0.25, which is
		 * 2.25, so qes is about 0.444. With frequency 30, Vas 2 at position 0 and percentage 100:
		 * 30 cubed times 2 times 0.000000027 is about 0.001458, divided by 0.444 is about 0.00328,
		 * times 100 is about 0.328, and the percentage step keeps 0.328.
		 */
		final void acoustic() {
			StringBuilder sb = new StringBuilder();
			double frequency, new_vas, qes, qts, qms, percent, new_percent, sensitivity, air_press;

			qts = value1;
			new_vas = value2;
			frequency = value3;
			qms = value4;
			percent = value5;

			// Only position 1 rescales Vas; position 0 and any other position keep value2 as
			// typed. Case 1 ends the switch without a break, which changes nothing because no case
			// follows.
			switch (pos1) {
			case 0:
				new_vas = value2;
				break;
			case 1:
				new_vas = value2 * 0.0353147; // liters to cubic feet
			}
			air_press = 1;

			// Equal qts and qms make the bracket exactly zero and qes infinite, so the printed
			// value is 0.0 rather than an error.
			qes = 1 / (1 / qts - 1 / qms);

			sensitivity = (air_press * frequency * frequency * frequency * new_vas * 0.000000027) / qes * 100;
			new_percent = sensitivity * percent / 100;

			sb.append(getString(R.string.title_section11) + ": " + new_percent);

			result.setText(sb.toString());
			sharedtext = sb.toString();
		}

		/**
		 * Area of one cone, π times half the diameter squared, times the cone count: diameter 10
		 * and 2 cones print about 157.08.
		 */
		final void subcone() {
			StringBuilder sb = new StringBuilder();

			double diameter, num, area;
			String units = "in2";

			diameter = value1;
			num = value2;
			area = Math.PI * ((diameter / 2) * (diameter / 2));

			// pos1 changes only the unit label: positions 0, 1 and 2 pick sub4, sub6 and sub5, any
			// other position keeps the literal "in2", and the number is the same for every
			// position.
			switch (pos1) {
			case 0:
				units = getString(R.string.sub4);
				break;
			case 1:
				units = getString(R.string.sub6);
				break;
			case 2:
				units = getString(R.string.sub5);
				break;
			}

			sb.append(getString(R.string.sub3) + ": " + area * num + " " + units);
			result.setText(sb.toString());
			sharedtext = sb.toString();
		}

		/**
		 * Divides the speed by the frequency scaled by FreqList[pos1], then by WaveList[pos2].
		 * Speed 340 with pos1 at 1, a factor of 1000, and frequency 1 gives 0.34; pos2 at 2,
		 * factor 1.0, prints 0.34, and pos2 at 4, factor 0.0254, about 13.39. pos1 must be below 4
		 * and pos2 below 6, or the lookup throws ArrayIndexOutOfBoundsException.
		 */
		final void calcWave() {
			StringBuilder sb = new StringBuilder();
			double TxtFrequencyValue, TxtWaveSpeedValue, Result;
			final double[] FreqList = {
					1.0, 1000.0, 1000000.0, 1000000000.0,
			};
			final double[] WaveList = {
					0.000001, 0.001, 1.0, 1000.0, 0.0254, 0.31
			};

			// Get user input
			TxtWaveSpeedValue = value3;
			TxtFrequencyValue = value1;

			Result = TxtWaveSpeedValue / (FreqList[pos1] * TxtFrequencyValue);
			Result = Result / WaveList[pos2];

			sb.append(getString(R.string.w) + ": " + Result);
			result.setText(sb.toString());
			sharedtext = sb.toString();
		}

		/**
		 * Evaluates speed divided by FreqList[pos1] times value1, then by WaveList[pos2], and
		 * labels it with R.string.f: speed 3.0E8, pos1 at 2 (factor 1000000), value1 100 and pos2
		 * at 2 print 3.0. The same index limits apply: pos1 below 4 and pos2 below 6.
		 */
		final void calcFreq() {
			StringBuilder sb = new StringBuilder();
			double TxtFrequencyValue, TxtWaveSpeedValue, Result;
			final double[] FreqList = {
					1.0, 1000.0, 1000000.0, 1000000000.0,
			};
			final double[] WaveList = {
					0.000001, 0.001, 1.0, 1000.0, 0.0254, 0.31
			};

			// Get user input
			TxtWaveSpeedValue = value3;
			TxtFrequencyValue = value1;

			Result = TxtWaveSpeedValue / (FreqList[pos1] * TxtFrequencyValue);
			Result = Result / WaveList[pos2];

			sb.append(getString(R.string.f) + ": " + Result);
			result.setText(sb.toString());
			sharedtext = sb.toString();
		}

		/**
		 * Thermal noise voltage of a resistance: with 77 at position 0, which is 25 °C or 298.15
		 * K, bandwidth 20000 and resistance 1000, the product under the square root is about
		 * 3.293e-13, so noise is about 5.739e-7 V and the first line prints about 0.574.
		 */
		final void thermal() {
			StringBuilder sb = new StringBuilder();

			double t, temp, bw, res, noise, noise_m, noise_u, noise_p;

			t = value1;
			bw = value2;
			res = value3;
			temp = t;

			switch (pos1) {
			case 0:
				// Converts with (t - 32) / 9 * 5, so 77 becomes 25; any position other than 0
				// keeps the typed number as Celsius, since temp was set to t before the switch.
				temp = (t - 32) / 9 * 5; // convert fahrenheit to celsius
				break;
			case 1:
				temp = t; // save celsius
				break;
			}

			temp += 273.15; // temperature in kelvin
			noise = Math.sqrt(5.5226016e-23 * bw * (temp) * res); // value in Volts
			noise_m = Math.sqrt(5.5226016e-23 * bw * (temp) * res) * 1000000; // microvolts
			// 20000000 times log10(x) divided by 1000000 equals 20 times log10(x); for the example
			// noise this gives about -122.61 against 0.774596669 and about -124.82 against 1.
			noise_u = 20000000 * Math.log10(noise / 0.774596669) / 1000000; // dB relative to 0.774596669 Vrms
			noise_p = 20000000 * Math.log10(noise) / 1000000; // dB relative to 1 Vrms

			sb.append(getString(R.string.t5) + ": " + noise_m + " " + getString(R.string.t6) + "\n");
			sb.append(getString(R.string.t7) + ": " + noise_u + " " + getString(R.string.t8) + "\n");
			sb.append(getString(R.string.t9) + ": " + noise_p + " " + getString(R.string.t10));

			result.setText(sb.toString());

			sharedtext = sb.toString();
		}

		/**
		 * 2000 times log10(v2/v1) divided by 100 equals 20 times log10(v2/v1): v1 1 and v2 2 give
		 * about 6.02, v2 below v1 gives a negative value, and a zero v1 with a positive v2 gives
		 * Infinity.
		 */
		final void voltage() {
			StringBuilder sb = new StringBuilder();

			double v1, v2, answer;

			v1 = value1;
			v2 = value2;

			answer = 2000 * (Math.log((v2 / v1)) / Math.log(10)) / 100;
			sb.append(getString(R.string.volt3) + ": " + answer + " " + getString(R.string.dbs));

			result.setText(sb.toString());

			sharedtext = sb.toString();

		}

		/**
		 * Prints three lines, for the first two, three and four values. Position 0 uses reciprocal
		 * sums, so four 8 ohm loads give 4.0, about 2.667 and 2.0; any other position adds them,
		 * giving 16.0, 24.0 and 32.0. In parallel mode a zero value makes its reciprocal infinite
		 * and that combination 0.0.
		 */
		final void parallel() {
			StringBuilder sb = new StringBuilder();
			double r1, r2, r3, r4, answer;

			r1 = value1;
			r2 = value2;
			r3 = value3;
			r4 = value4;

			if (pos1 == 0) {
				sb.append(getString(R.string.speaker6) + "\n: " + (1 / ((1 / r1) + (1 / r2))) + " " + getString(R.string.speaker5) + "\n");
				sb.append(getString(R.string.speaker7) + "\n: " + (1 / ((1 / r1) + (1 / r2) + (1 / r3))) + " " + getString(R.string.speaker5) + "\n");
				sb.append(getString(R.string.speaker8) + "\n: " + (1 / ((1 / r1) + (1 / r2) + (1 / r3) + (1 / r4))) + " " + getString(R.string.speaker5) + "\n");
			}

			else {
				answer = (r1 + r2);
				sb.append(getString(R.string.speaker6) + "\n: " + answer + " " + getString(R.string.speaker5) + "\n");
				answer = (r1 + r2 + r3);
				sb.append(getString(R.string.speaker7) + "\n: " + answer + " " + getString(R.string.speaker5) + "\n");
				answer = (r1 + r2 + r3 + r4);
				sb.append(getString(R.string.speaker8) + "\n: " + answer + " " + getString(R.string.speaker5) + "\n");
			}
			result.setText(sb.toString());

			sharedtext = sb.toString();

		}

		/**
		 * 1000 times log10(p2/p1) divided by 100 equals 10 times log10(p2/p1): doubling gives
		 * about 3.01 and ten times gives 10.0. The label strings are the same ones voltage()
		 * prints.
		 */
		final void power() {
			StringBuilder sb = new StringBuilder();

			double p1, p2, answer;

			p1 = value1;
			p2 = value2;

			answer = 1000 * (Math.log((p2 / p1)) / Math.log(10)) / 100;
			sb.append(getString(R.string.volt3) + ": " + answer + " " + getString(R.string.dbs));

			result.setText(sb.toString());

			sharedtext = sb.toString();
		}

		/**
		 * value1 divided by value2 times 100, formatted to three decimals: 120 and 100 print
		 * "120.000%", 90 and 100 print "90.000%". DecimalFormat rounds half-even by default, so a
		 * case exactly halfway at the fourth decimal rounds to the even digit.
		 */
		final void stretch() {
			StringBuilder sb = new StringBuilder();
			double answer;

			answer = (value1 / value2) * 100;
			DecimalFormat format = new DecimalFormat("#0.000");

			sb.append(getString(R.string.time3) + ": " + (format.format(answer)) + "%");
			result.setText(sb.toString());

			sharedtext = sb.toString();
		}

		/**
		 * Adds 20 times log10(Dref/Dnew), written as 2000 times the log divided by 100, to the
		 * reference level: going from 1 to 2 at 100 dB gives about 93.98, going from 2 to 1 about
		 * 106.02. Only the ratio of the distances enters, so the unit cancels as long as both
		 * share it.
		 */
		final void inverse() {
			StringBuilder sb = new StringBuilder();
			double Dref, Snew, Snews, Sref, Dnew;

			Dref = value1;
			Sref = value2;
			Dnew = value3;

			Snews = 2000 * (Math.log((Dref / Dnew)) / Math.log(10)) / 100;

			Snew = Sref + Snews;

			sb.append(getString(R.string.inverse5) + ": \n" + Snew + " " + getString(R.string.db));

			result.setText(sb.toString());

			sharedtext = sb.toString();
		}

		/**
		 * Amplifier power from distance, sensitivity, desired level and headroom. The variable
		 * volt is reused: it first holds the distance in meters and later the exponent of ten.
		 */
		final void amp() {
			StringBuilder sb = new StringBuilder();
			double sensitivity, desired_spl, l10, ten, power, headroom, d, mult, volt, volt_round, d_correct, q;

			int position = pos1;
			volt = 0;

			// Position 0 converts feet to meters and position 1 keeps meters. Any other position
			// leaves volt at 0, whose logarithm is negative infinity, so the power works out as 10
			// to negative infinity and prints 0.0.
			switch (position) {
			case 0:
				d = value1; // define d for feet
				volt = d * 0.3048; // convert input to meters
				break;
			case 1:
				d = value1; // define d for meters
				volt = d;
				break;
			}

			mult = 20; // set to 20 for voltage
			sensitivity = value3; // speaker sensitivity
			desired_spl = value2; // desired SPL
			headroom = value4; // headroom
			power = 1; // watt
			ten = 10; // set ten to 10
			d_correct = desired_spl - sensitivity;
			l10 = 0.43429;
			// q is 20 times 0.43429 times the natural log of the distance divided by power, which
			// is still 1 here: at 10 m, ln 10 is about 2.3026, so q is about 20.0.
			q = mult * (l10 * Math.log(volt / power));

			// With desired 100, sensitivity 90, headroom 3 and q of 20, this is (10 + 20 + 3) / 10
			// = 3.3; 10 to the 3.3 is about 1995.26, which Math.round turns into the long 1995,
			// and dividing by 1.0 makes it a double so it prints "1995.0".
			volt = (d_correct + q + headroom) / ten;
			power = (power * Math.pow(ten, volt));
			volt_round = Math.round(power) / 1.0;

			sb.append(volt_round + " " + getString(R.string.watts));

			result.setText(sb.toString());

			sharedtext = sb.toString();
		}

		/**
		 * Computes attenuation of sound in air from temperature, relative humidity and frequency,
		 * through an oxygen and a nitrogen relaxation frequency as labeled below, and prints it
		 * per meter and per foot. At 68 °F, which is 20 °C or 293.15 K, tempr comes out as 1 up to
		 * rounding, so every power of tempr is 1 and only the exponential terms still depend on
		 * temperature.
		 */
		final void air() {
			StringBuilder sb = new StringBuilder();

			double t, temp, tempr, pres, relh, hum, C_humid, frO, frN;
			double alpha, freq_hum, db_humid, db_humid_ft;

			t = value1;
			pres = 101325; // air pressure
			relh = value2; // relative humidity
			freq_hum = value3; // test frequency
			temp = t;

			// Same convention as thermal(): position 0 is Fahrenheit, 1 Celsius, and any other
			// position keeps the typed number as Celsius because temp was set to t before the
			// switch.
			switch (pos1) {
			case 0:
				temp = (t - 32) / 9 * 5; // convert fahrenheit to celsius
				break;
			case 1:
				temp = t;
				break;
			}

			temp += 273.15; // temperature in kelvin
			// pres is set to 101325 above and divided by the same number here, so it is always 1
			// and every pres factor in the formulas below leaves the result unchanged.
			pres /= 101325; // normalized pressure (relative to 1 atmosphere
							// pressure)
			C_humid = 4.6151 - 6.8346 * Math.pow((273.16 / temp), 1.261);
			hum = relh * Math.pow(10, C_humid) * pres; // absolute humidity (%)
			tempr = temp / 293.15; // normalized temperature (relative to normal
									// temperature)
			frO = pres * (24 + 4.04e4 * hum * (0.02 + hum) / (0.391 + hum)); // oxygen
																				// relaxation
																				// frequency
			frN = Math.pow(tempr, -0.5) * pres * (9 + 280 * hum * Math.exp(-4.170 * (Math.pow(tempr, -1.0 / 3) - 1))); // nitrogen
																														// relaxation
																														// frequency
			alpha = 8.686 * freq_hum * freq_hum * (1.84e-11 * (1 / pres) * Math.sqrt(tempr) + Math.pow(tempr, -2.5) * (0.01275 * (Math.exp(-2239.1 / temp) * 1 / (freq_hum * freq_hum / frO + frO)) + 0.1068 * (Math.exp(-3352 / temp) * 1 / (freq_hum * freq_hum / frN + frN))));
			// alpha is scaled by 100 for the first line; results under 0.0001 are shown as 0, and
			// the second line is that shown value times 0.3048, so it is 0 as well in that case.
			db_humid = 100 * alpha; // db/m
			if (db_humid < 0.0001) {
				db_humid = 0;
			}
			db_humid_ft = 0.3048 * db_humid;

			sb.append(getString(R.string.atten) + ": \n" + db_humid + " " + getString(R.string.db_m) + "\n");
			sb.append(db_humid_ft + " " + getString(R.string.db_ft) + "\n");

			result.setText(sb.toString());

			sharedtext = sb.toString();

		}

		/**
		 * Every row multiplies 60000 / bpm by a fixed factor and by 1000, then divides by 1000
		 * before printing, so the shown delay is 60000 / bpm times the factor and the Hz figure is
		 * 1000 divided by that delay. At 120 bpm one beat is 500: the first row shows 1500.000 and
		 * 0.667, the m_h row 500.000 and 2.000, and the m_q row 62.500 and 16.000.
		 */
		final void bpm() {
			StringBuilder sb = new StringBuilder();

			double beat, bpm_v;
			double m_penh, m_pendh, m_pendp, m_h, m_dh, m_dp, m_qh, m_qdh, m_qdp, m_e, m_de, m_de_trip;
			double m_q, m_qd_trip, m_s, m_sd_trip, m_d;

			bpm_v = value1;

			beat = 60000 / bpm_v * 3 * 1000;

			// The pattern "0.000" always prints three decimals and at least one integer digit, so
			// 62.5 prints as 62.500 and 0.5 as 0.500.
			DecimalFormat format = new DecimalFormat("0.000");

			m_penh = 60000 / bpm_v * 2 * 1000;
			m_pendh = 60000 / bpm_v * 2 * 2 / 3 * 1000;
			m_pendp = 60000 / bpm_v / 2 * 3 * 1000;
			m_h = 60000 / bpm_v * 1000;
			m_dh = 60000 / bpm_v * 2 / 3 * 1000;
			m_dp = 60000 / bpm_v / 4 * 3 * 1000;
			m_qh = 60000 / bpm_v / 2 * 1000;
			m_qdh = 60000 / bpm_v / 3 * 1000;
			m_qdp = 60000 / bpm_v / 4 * 1.5 * 1000;
			m_e = 60000 / bpm_v / 4 * 1000;
			m_de = 60000 / bpm_v / 6 * 1000;
			m_de_trip = 60000 / bpm_v / 8 * 1.5 * 1000;
			m_q = 60000 / bpm_v / 8 * 1000;
			m_qd_trip = 60000 / bpm_v / 8 * 2 / 3 * 1000;
			m_s = 60000 / bpm_v / 16 * 1.5 * 1000;
			m_sd_trip = 60000 / bpm_v / 16 * 1000;
			m_d = 60000 / bpm_v / 16 * 2 / 3 * 1000;

			// Each line: delay in milliseconds | matching frequency in Hz
			sb.append(getString(R.string.d1) + ": " + format.format(beat / 1000) + " " + getString(R.string.ms) + " | " + format.format((1000 / (60000 / bpm_v * 3) * 1000) / 1000) + " " + getString(R.string.hz) + "\n");
			sb.append(getString(R.string.d2) + ": " + format.format(m_penh / 1000) + " " + getString(R.string.ms) + " | " + format.format((1000 / (60000 / bpm_v * 2) * 1000) / 1000) + " " + getString(R.string.hz) + "\n");
			sb.append(getString(R.string.d3) + ": " + format.format(m_pendh / 1000) + " " + getString(R.string.ms) + " | " + format.format((1000 / (60000 / bpm_v * 2 * 2 / 3) * 1000) / 1000) + " " + getString(R.string.hz) + "\n");
			sb.append(getString(R.string.d4) + ": " + format.format(m_pendp / 1000) + " " + getString(R.string.ms) + " | " + format.format((1000 / (60000 / bpm_v / 2 * 3) * 1000) / 1000) + " " + getString(R.string.hz) + "\n");
			sb.append(getString(R.string.d5) + ": " + format.format(m_h / 1000) + " " + getString(R.string.ms) + " | " + format.format((1000 / (60000 / bpm_v) * 1000) / 1000) + " " + getString(R.string.hz) + "\n");
			sb.append(getString(R.string.d6) + ": " + format.format(m_dh / 1000) + " " + getString(R.string.ms) + " | " + format.format((1000 / (60000 / bpm_v * 2 / 3) * 1000) / 1000) + " " + getString(R.string.hz) + "\n");
			sb.append(getString(R.string.d7) + ": " + format.format(m_dp / 1000) + " " + getString(R.string.ms) + " | " + format.format((1000 / (60000 / bpm_v / 4 * 3) * 1000) / 1000) + " " + getString(R.string.hz) + "\n");
			sb.append(getString(R.string.d8) + ": " + format.format(m_qh / 1000) + " " + getString(R.string.ms) + " | " + format.format((1000 / (60000 / bpm_v / 2) * 1000) / 1000) + " " + getString(R.string.hz) + "\n");
			sb.append(getString(R.string.d9) + ": " + format.format(m_qdh / 1000) + " " + getString(R.string.ms) + " | " + format.format((1000 / (60000 / bpm_v / 3) * 1000) / 1000) + " " + getString(R.string.hz) + "\n");
			sb.append(getString(R.string.d10) + ": " + format.format(m_qdp / 1000) + " " + getString(R.string.ms) + " | " + format.format((1000 / (60000 / bpm_v / 4 * 1.5) * 1000) / 1000) + " " + getString(R.string.hz) + "\n");
			sb.append(getString(R.string.d11) + ": " + format.format(m_e / 1000) + " " + getString(R.string.ms) + " | " + format.format((1000 / (60000 / bpm_v / 4) * 1000) / 1000) + " " + getString(R.string.hz) + "\n");
			sb.append(getString(R.string.d12) + ": " + format.format(m_de / 1000) + " " + getString(R.string.ms) + " | " + format.format((1000 / (60000 / bpm_v / 6) * 1000) / 1000) + " " + getString(R.string.hz) + "\n");
			sb.append(getString(R.string.d13) + ": " + format.format(m_de_trip / 1000) + " " + getString(R.string.ms) + " | " + format.format((1000 / (60000 / bpm_v / 8 * 1.5) * 1000) / 1000) + " " + getString(R.string.hz) + "\n");
			sb.append(getString(R.string.d14) + ": " + format.format(m_q / 1000) + " " + getString(R.string.ms) + " | " + format.format((1000 / (60000 / bpm_v / 8) * 1000) / 1000) + " " + getString(R.string.hz) + "\n");
			sb.append(getString(R.string.d15) + ": " + format.format(m_qd_trip / 1000) + " " + getString(R.string.ms) + " | " + format.format((1000 / (60000 / bpm_v / 8 * 2 / 3) * 1000) / 1000) + " " + getString(R.string.hz) + "\n");
			sb.append(getString(R.string.d16) + ": " + format.format(m_s / 1000) + " " + getString(R.string.ms) + " | " + format.format((1000 / (60000 / bpm_v / 16 * 1.5) * 1000) / 1000) + " " + getString(R.string.hz) + "\n");
			sb.append(getString(R.string.d17) + ": " + format.format(m_sd_trip / 1000) + " " + getString(R.string.ms) + " | " + format.format((1000 / (60000 / bpm_v / 16) * 1000) / 1000) + " " + getString(R.string.hz) + "\n");
			sb.append(getString(R.string.d18) + ": " + format.format(m_d / 1000) + " " + getString(R.string.ms) + " | " + format.format((1000 / (60000 / bpm_v / 16 * 2 / 3) * 1000) / 1000) + " " + getString(R.string.hz) + "\n");

			// Assumes four beats per measure: 4 / bpm times 60 seconds, which prints 2.000 at 120
			// bpm.
			sb.append(getString(R.string.seconds_per_measure) + ": " + format.format(4 / bpm_v * 60));

			result.setText(sb.toString());

			sharedtext = sb.toString();
		}

		/**
		 * Each case prints the same three labels db1, db2 and db3, holding the dBu, dBV and volt
		 * figures. Position 0 reads the input as dBu, so 0 gives -2.21 and 0.775; position 1 as
		 * dBV, so 0 gives 2.21 and 1.0; position 2 as volts, so 1 gives about 2.21 and 0.0. Any
		 * other position leaves the result empty.
		 */
		final void db() {
			StringBuilder sb = new StringBuilder();
			double output, input;

			switch (pos1) {
			case 0: // convert dbu to dB V
				input = value1;
				output = input - 2.21;
				double dBV = output;
				output = Math.pow(10, (value1 / 20)) * 0.775;
				double voltage_u = output;
				sb.append(getString(R.string.db1) + ": " + input + "\n");
				sb.append(getString(R.string.db2) + ": " + dBV + "\n");
				sb.append(getString(R.string.db3) + ": " + voltage_u + "\n");
				break;
			case 1: // convert dB V to dB u
				input = value1;
				output = input + 2.21;
				double dBu = output;
				output = Math.pow(10, (value1 / 20));
				double voltage_v = output;
				sb.append(getString(R.string.db1) + ": " + dBu + "\n");
				sb.append(getString(R.string.db2) + ": " + input + "\n");
				sb.append(getString(R.string.db3) + ": " + voltage_v + "\n");
				break;
			case 2: // convert volts to dB V and dB u
				input = value1;
				// Case 2 reuses dBu and dBV, which were declared in the earlier case blocks; Java
				// allows this because a switch body is a single scope, and both are assigned here
				// before they are read.
				output = 2000 * (Math.log((input / 0.775)) / Math.log(10)) / 100;
				dBu = output;
				output = 2000 * (Math.log((input / 1)) / Math.log(10)) / 100;
				dBV = output;
				sb.append(getString(R.string.db1) + ": " + dBu + "\n");
				sb.append(getString(R.string.db2) + ": " + dBV + "\n");
				sb.append(getString(R.string.db3) + ": " + input + "\n");
			}

			result.setText(sb.toString());

			sharedtext = sb.toString();
		}

		/**
		 * Position 0 turns each level into 10 to the level over 10, position 1 into 10 to the
		 * level over 20, and the total is base times log10 of the sum. Two 90 dB entries with base
		 * 10 give 1e9 plus 1e9, so about 93.01; with base 20 the same entries give about 96.02. If
		 * every entry is 0 the sum is 0 and the result is -Infinity.
		 */
		final void spl_addition() {
			StringBuilder sb = new StringBuilder();
			double answer, base;

			switch (pos1) {
			case 0:
				base = 10;
				break;
			case 1:
				base = 20;
				break;
			default:
				base = 0;
				break;
			}

			// Empty (zero) inputs do not contribute to the sum
			double one = (value1 == 0) ? 0 : Math.pow(10, (value1 / base));
			double two = (value2 == 0) ? 0 : Math.pow(10, (value2 / base));
			double three = (value3 == 0) ? 0 : Math.pow(10, (value3 / base));
			double four = (value4 == 0) ? 0 : Math.pow(10, (value4 / base));
			double five = (value5 == 0) ? 0 : Math.pow(10, (value5 / base));
			double six = (value6 == 0) ? 0 : Math.pow(10, (value6 / base));
			double seven = (value7 == 0) ? 0 : Math.pow(10, (value7 / base));
			double eight = (value8 == 0) ? 0 : Math.pow(10, (value8 / base));
			answer = 10 * base * Math.log(one + two + three + four + five + six + seven + eight) / Math.log(10) / 10;

			sb.append(getString(R.string.sum) + ": " + answer + " " + getString(R.string.db) + "\n");

			result.setText(sb.toString());

			sharedtext = sb.toString();

		}

		/**
		 * za is log10 of the driver count times base, zd is 10 times log10 of the power and tog is
		 * 20 times log10 of the distance in meters; the predicted level is sensitivity plus za
		 * plus zd minus tog. Sensitivity 90, power 100 and 2 drivers at 1 m with base 10 give 3.01
		 * plus 20 minus 0, about 113.01; at 10 feet the distance term becomes 20 times
		 * log10(3.048), about 9.68.
		 */
		final void spl() {
			StringBuilder sb = new StringBuilder();
			double sensitivity, za, zd, tog, answer, answer2;
			double power, dist, num, answer3, answer4, answer5, base, convert_dist;

			sensitivity = value1; // sensitivity
			power = value2; // rms
			num = value3; // number of drivers
			dist = value4; // distance
			base = 0;
			convert_dist = 0;

			switch (pos1) {
			case 0:
				base = 10;
				break;
			case 1:
				base = 20;
				break;
			}

			// Feet are converted to meters before the logarithm. A position other than 0 or 1
			// leaves the factor at 0, making the distance 0, the distance term negative infinity
			// and the printed level Infinity.
			switch (pos2) {
			case 0: // feet
				convert_dist = 0.3048;
				break;
			case 1: // meters
				convert_dist = 1;
				break;
			}

			dist *= convert_dist;

			za = Math.log(num) / Math.log(10) * base;
			zd = 10 * (Math.log(power) / Math.log(10));
			tog = 20 * (Math.log(dist) / Math.log(10));

			// answer equals za, since it multiplies by 10 and divides by 10, and answer2 equals
			// zd; the lines below print each term on its own before the total.
			answer = Math.log(num) / Math.log(10) * 10 * base / 10;
			answer2 = zd * 10 / 10;
			answer3 = 0 - tog;
			answer4 = za + zd - tog;
			answer5 = sensitivity + answer4;

			sb.append(getString(R.string.calc_spl) + ": " + answer5 + " " + getString(R.string.db) + "\n");
			sb.append(getString(R.string.correct) + ": " + answer2 + " " + getString(R.string.dbs) + "\n");
			sb.append(getString(R.string.correct_alta) + ": " + answer + " " + getString(R.string.dbs) + "\n");
			sb.append(getString(R.string.correctm) + ": " + answer3 + " " + getString(R.string.dbs) + "\n");
			sb.append(getString(R.string.tot_correct) + ": " + answer4 + " " + getString(R.string.dbs) + "\n");

			result.setText(sb.toString());

			sharedtext = sb.toString();
		}

		/**
		 * Coverage width under a ceiling speaker, in feet or meters. For 90 degrees at 10 feet
		 * seated: the height becomes 3.048 m, minus the 1.2 ear height is 1.848, times 2 times tan
		 * 45° is 3.696 m, and dividing by 0.3048 prints about 12.13; the squared width, about
		 * 147.04, prints as 147.0.
		 */
		final void ceiling() {
			StringBuilder sb = new StringBuilder();
			double angle, hi, hor_m, area, ear_height, area_exact, convert_dist;
			String distance = getString(R.string.feet);

			angle = value1;
			hi = value2;
			convert_dist = 0;

			ear_height = 0;
			area = 0;

			// Ear heights 1.2 and 1.6 are in meters and are subtracted after the ceiling height is
			// converted, so the conversion must happen first. A position other than 0 or 1 leaves
			// the ear height at 0.
			switch (pos2) {
			case 0: // seated
				ear_height = 1.2;
				break;
			case 1: // standing
				ear_height = 1.6;
				break;
			}

			switch (pos1) {
			case 0: // feet
				convert_dist = 0.3048;
				distance = getString(R.string.feet);
				break;
			case 1: // meters
				convert_dist = 1;
				distance = getString(R.string.meters);
				break;
			}

			hi *= convert_dist;

			// Writes the converted height to the debug log under the tag "distance".
			Log.d("distance", Double.toString(hi));

			// angle / 2 / 360 * 2π is half the angle in radians; twice its tangent times the
			// height above the ear is the width in meters, and multiplying by 1 / convert_dist
			// returns it to feet when feet are chosen. A position other than 0 or 1 leaves
			// convert_dist at 0, so this factor is infinite.
			hor_m = (((1 / convert_dist) * 2) * (Math.tan(angle / 2 / 360 * 2 * Math.PI)) * (hi - ear_height));

			area_exact = (Math.pow(hor_m, 2));
			// Rounds to one decimal by scaling by 10, rounding to a long and dividing by 10.0:
			// 147.04 becomes 147.0.
			area = Math.round(area_exact * 10) / 10.0;

			sb.append(getString(R.string.coverage) + ": " + hor_m + " " + distance + "\n");
			sb.append(getString(R.string.coverage_area) + ": " + area + " " + distance + "\n");

			result.setText(sb.toString());

			sharedtext = sb.toString();
		}

		/**
		 * The framework calls this before onCreateView, so onSectionAttached has put the section
		 * title in mTitle before the layout is chosen. The cast expects the host to be
		 * MainActivity, and the section number comes from the arguments that newInstance set.
		 */
		@Override
		public void onAttach(Activity activity) {
			super.onAttach(activity);
			((MainActivity) activity).onSectionAttached(getArguments().getInt(ARG_SECTION_NUMBER));

		}
	}

}
