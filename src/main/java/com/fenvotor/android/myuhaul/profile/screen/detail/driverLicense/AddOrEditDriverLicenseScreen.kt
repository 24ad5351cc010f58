/*
 * Draws the add or edit form for a driver license in Jetpack Compose: a license number field, a
 * state or province drop-down and two date fields. Every shown value is read from
 * AddDriverLicenseViewModel flows and is changed only by sending DriverLicenseScreenEvent values
 * to model.onEvent. On first composition the screen starts passing the view model's eventFlow to a
 * snackbar handler and calls getCustomer. One DatePickerDialog serves both date fields, and the
 * isBirthDate flag set by the tapped field decides which change event OK sends. View model flags
 * show success dialogs that report the tap and then pop back, and a white overlay with a spinner
 * covers the form while loading.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorCircularProgressIndicator
import com.fenvotor.android.myuhaul.core.component.FenvotorDropDown
import com.fenvotor.android.myuhaul.core.component.FenvotorOutlineTextField
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.fenvotor.android.myuhaul.feature.profile.R
import kotlinx.coroutines.flow.collectLatest

/**
 * Only dialog bookkeeping is kept locally here. Every field value comes back from a view model
 * flow, so what is shown changes only after the view model updates that flow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddOrEditDriverLicenseScreen(
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
    model: AddDriverLicenseViewModel = hiltViewModel(),
) {
    // Plain remember keeps these flags across recompositions but, unlike rememberSaveable, does
    // not restore them after the activity is recreated, so an open picker does not reopen after
    // that.
    val openDatePickerDialog = remember { mutableStateOf(false) }
    // Says which field the shared picker writes to: false is the expiration date and true is the
    // date of birth. The tapped field sets it, and the OK button reads it.
    val isBirthDate = remember { mutableStateOf(false) }
    // One picker state is shared by both date fields, so its selection is cleared each time the
    // dialog is opened for either field.
    val state = rememberDatePickerState()
    // derivedStateOf recomputes only when selectedDateMillis changes. OK stays disabled until a
    // date has been picked in the open dialog.
    val confirmEnabled =
        remember { derivedStateOf { state.selectedDateMillis != null } }
    // The same host goes to the Scaffold's SnackbarHost and to handleDriverLicenseEvent, so
    // messages from eventFlow show on this screen.
    val snackbarHostState = remember { SnackbarHostState() }
    // Used to turn error values into text through asString, to format picked dates and to read the
    // Cancel label.
    val context = LocalContext.current
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED and picks
    // up the latest value when it resumes.
    val licenseNumber by model.licenseNumber.collectAsStateWithLifecycle()
    val selectedItem by model.selectedItem.collectAsStateWithLifecycle()
    val expDate by model.expDate.collectAsStateWithLifecycle()
    val dateOfBirth by model.dateOfBirth.collectAsStateWithLifecycle()
    val isLoading by model.isLoading.collectAsStateWithLifecycle()
    val isShowDeleteDriverDialog by model.isShowDeleteDriverDialog.collectAsStateWithLifecycle()
    val isShowUpdateDriverDialog by model.isShowUpdateDriverDialog.collectAsStateWithLifecycle()
    val isShowAddDriverDialog by model.isShowAddDriverDialog.collectAsStateWithLifecycle()
    val isNew by model.isNew.collectAsStateWithLifecycle()
    val expDateHasError by model.expDateHasError.collectAsStateWithLifecycle()
    val driverLicenseHasError by model.driverLicenseHasError.collectAsStateWithLifecycle()
    val birthDateHasError by model.birthDateHasError.collectAsStateWithLifecycle()
    val stateHasError by model.stateHasError.collectAsStateWithLifecycle()
    // Keyed on Unit, both effects start once when the screen enters composition and are cancelled
    // when it leaves. With collectLatest, a handler call that is still suspended when a newer
    // event arrives is cancelled.
    LaunchedEffect(Unit) { model.eventFlow.collectLatest { event -> handleDriverLicenseEvent(snackbarHostState, context, event) } }
    // Called once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) { model.getCustomer() }

    Scaffold(topBar = {
        FenvotorAppBar(
            title = { model.getAppbarTitle() },
            navigationIcon = {
                IconButton(
                    onClick = { navigator.popBackStack() }
                ) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = "Back",
                        tint = Color.Black
                    )
                }
            },
            actions = { model.getAppBarIcon() },
            isLoadingState = isLoading
        )
    }, snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { innerPadding ->
        Column(
            modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(top = 8.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The field is controlled: typed text goes to the view model as LicenseNumberChanged
            // and appears only once licenseNumber emits it back. Error text shows while
            // driverLicenseHasError is non-null.
            FenvotorOutlineTextField(
                value = licenseNumber,
                Modifier.fillMaxWidth(),
                onValueChange = { value ->
                    model.onEvent(DriverLicenseScreenEvent.LicenseNumberChanged(value))
                },
                label = stringResource(id = R.string.license_number),
                errorErrorMessage = driverLicenseHasError?.asString(context),
                imeAction = ImeAction.Next,
                keyboardType = KeyboardType.Text
            )

            // selectedItem must be non-null by the time this composes, or the !! throws a
            // NullPointerException. The options are read from model.states on each recomposition.
            FenvotorDropDown(
                selectedItem!!,
                stringResource(R.string.state_province),
                onSelectItem = { value ->
                    model.onEvent(DriverLicenseScreenEvent.StateSelected(value))
                },
                Modifier.fillMaxWidth(),
                errorMessage = stateHasError?.asString(context),
                options = model.states
            )

            // Both date fields get weight 1f, so they split the row equally, for example 180 dp
            // each in a 360 dp wide row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                FenvotorOutlineTextField(
                    value = expDate,
                    Modifier
                        .weight(1f)
                        .clickable {
                            // All three writes run in the same click handler, so on the next
                            // recomposition the dialog opens with no selection and with
                            // isBirthDate set to the expiration date.
                            state.selectedDateMillis = null
                            openDatePickerDialog.value = true
                            isBirthDate.value = false
                        },
                    // The date is only set through the date picker
                    onValueChange = {},
                    trailingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_calendar),
                            contentDescription = "Calendar show",
                            tint = Color.Black
                        )
                    },
                    label = stringResource(R.string.exp_date),
                    isMandatory = true,
                    errorErrorMessage = expDateHasError?.asString(context),
                    imeAction = ImeAction.Next,
                    keyboardType = KeyboardType.Number
                )
                FenvotorOutlineTextField(
                    value = dateOfBirth,
                    Modifier
                        .weight(1f)
                        .clickable {
                            // Same sequence as the expiration field, except that isBirthDate
                            // becomes true, so OK will send DateOfBirthChanged.
                            state.selectedDateMillis = null
                            openDatePickerDialog.value = true
                            isBirthDate.value = true
                        },
                    // The date is only set through the date picker
                    onValueChange = {},
                    trailingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_calendar),
                            contentDescription = "Calendar show",
                            tint = Color.Black
                        )
                    },
                    label = stringResource(R.string.date_of_birth),
                    isMandatory = true,
                    errorErrorMessage = birthDateHasError?.asString(context),
                    imeAction = ImeAction.Done,
                    keyboardType = KeyboardType.Number
                )
                // DatePickerDialog shows in its own dialog window, so placing it inside the Row
                // does not change the Row's layout.
                if (openDatePickerDialog.value) {
                    // Tapping outside or pressing back only closes the dialog. Neither date is
                    // changed.
                    DatePickerDialog(
                        onDismissRequest = {

                            openDatePickerDialog.value = false
                        },
                        confirmButton = {
                            TextButton(
                                onClick = {
                                    if (!isBirthDate.value) {
                                        // Worked case: opened from the expiration field,
                                        // isBirthDate is false, so the picked millis go through
                                        // getDateFromLong into ExpDateChanged. If getDateFromLong
                                        // returns null, an empty string is sent instead. The
                                        // dialog closes only after the event has been sent.
                                        model.onEvent(
                                            DriverLicenseScreenEvent.ExpDateChanged(
                                                getDateFromLong(
                                                    state.selectedDateMillis,
                                                    context = context
                                                ) ?: ""
                                            )
                                        )
                                    } else {
                                        // Birth date branch, with the same conversion and the same
                                        // empty-string fallback, sent as DateOfBirthChanged.
                                        model.onEvent(
                                            DriverLicenseScreenEvent.DateOfBirthChanged(
                                                getDateFromLong(
                                                    state.selectedDateMillis,context = context
                                                ) ?: ""
                                            )
                                        )
                                    }
                                    openDatePickerDialog.value = false
                                },
                                enabled = confirmEnabled.value
                            ) {
                                Text(
                                    text = LocalContext.current.resources.getString(R.string.ok),
                                    style = getSupostraFontStyle(fontSize = 19.sp),
                                    modifier = Modifier.fillMaxSize()
                                )
                            }

                        },
                        dismissButton = {
                            TextButton(
                                onClick = { openDatePickerDialog.value = false }
                            ) {
                                // Cancel closes the dialog and sends nothing, so the field keeps
                                // its earlier value.
                                Text(
                                    text = context.resources.getString(R.string.cancel),
                                    style = getSupostraFontStyle(fontSize = 19.sp),
                                    modifier = Modifier.fillMaxSize()
                                )
                            }
                        }
                    ) {
                        // Picking a day writes selectedDateMillis on the shared state. That flips
                        // confirmEnabled and enables OK.
                        DatePicker(state = state)
                    }
                }
            }
            // Shown only when isNew is false. A new license gets no button here.
            if (!isNew) {
                // The top padding comes before fillMaxWidth, so it adds a 16 dp gap above the
                // button. The horizontal padding comes after fillMaxWidth and defaultMinSize, so
                // the button is inset 16 dp on each side and its minimum height stays 53 dp.
                OutlinedButton(
                    onClick = {
                        model.onEvent(DriverLicenseScreenEvent.AddButtonClicked)
                    },
                    Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 53.dp)
                        .padding(horizontal = 16.dp),
                    shape = RectangleShape,
                    colors = ButtonDefaults.outlinedButtonColors(
                        contentColor = Color(0xFFBD2E11),
                    ),
                    border = BorderStroke(
                        1.dp,
                        Color(0xFFBD2E11)
                    )
                ) {
                    Text(
                        text = "DELETE DRIVER LICENSE",
                        style = getSupostraFontStyle(
                            fontSize = 20.sp,
                            fontStretch = FontStretch.Expanded,
                            fontWeight = FontWeight.Bold
                        ),
                        modifier = Modifier.fillMaxSize(),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
        // The three success dialogs differ only in their message. Each one calls onEvent with
        // SuccessDialogTapped before popping the back stack, so the view model receives the tap
        // while this screen is still on the stack.
        if (isShowAddDriverDialog) DriverLicenseDialog(stringResource(R.string.driver_added)) {
            model.onEvent(
                DriverLicenseScreenEvent.SuccessDialogTapped
            )
            navigator.popBackStack()
        }
        if (isShowUpdateDriverDialog) DriverLicenseDialog(stringResource(R.string.driver_updated)) {
            model.onEvent(
                DriverLicenseScreenEvent.SuccessDialogTapped
            )
            navigator.popBackStack()
        }
        if (isShowDeleteDriverDialog) DriverLicenseDialog(stringResource(R.string.driver_deleted)) {
            model.onEvent(
                DriverLicenseScreenEvent.SuccessDialogTapped
            )
            navigator.popBackStack()
        }
        // The Box is drawn after the Column in the same content slot and fills it with opaque
        // white, so the form is hidden while isLoading is true.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                contentAlignment = Alignment.TopStart
            ) {
                // align(Center) on the indicator overrides the Box's TopStart content alignment,
                // so the 48 dp spinner sits in the middle of the overlay.
                FenvotorCircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(48.dp),
                    progressColor = fenvotor_orange_xml
                )
            }
        }

    }
}
