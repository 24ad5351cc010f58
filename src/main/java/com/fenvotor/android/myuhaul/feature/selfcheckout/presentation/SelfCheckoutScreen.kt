/*
 * Builds the self-checkout screen, which shows a location row, then either a step progress or an
 * opened url, a search field toggled from the top bar, and a floating button that opens a barcode
 * scanner. Two public entry points, a navigation destination and a nav-host form, turn their own
 * navigators into back, start-over, change-location and open-url callbacks, then delegate to one
 * private composable that holds all screen state. The store name and address come from the view
 * model's stored data, split on the first slash. An entity number in the arguments triggers a
 * location lookup and a continue-or-start-over dialog. Any url placed in the local url state, from
 * the view model's barcodeUrl or from the search and top-bar code that share that state, is handed
 * once to the open-url callback and then cleared.
 */
package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.compose.runtime.MutableState
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenvotor.android.myuhaul.feature.selfcheckout.navigation.SelfCheckoutNavigator
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.component.FenvotorLinearProgressIndicator
import com.fenvotor.android.myuhaul.core.component.theme.md_theme_light_onPrimary
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.selfcheckout.R
import com.fenvotor.android.myuhaul.feature.selfcheckout.barcodeScanner.NavigationToScanner
import com.fenvotor.android.myuhaul.feature.selfcheckout.model.SelfCheckoutNavArgs
import com.fenvotor.android.myuhaul.nav.selfcheckout.destinations.SelectLocationScreenDestination

/**
 * Destination form: back pops the stack, start over runs startOverShopping, the location row
 * navigates to the location selection route, and a url opens through fenvotorNavigator's web
 * navigation with the given title.
 */
@SuppressLint("NotConstructor")
@OptIn(ExperimentalMaterial3Api::class)
@Destination
@Composable
@Suppress("LongMethod")
fun SelfCheckoutScreen(
    navigator: DestinationsNavigator,
    navArgs: SelfCheckoutNavArgs,
    fenvotorNavigator: FenvotorNavigator,
    modifier: Modifier = Modifier,
    model: SelfCheckoutViewModel = hiltViewModel()
) = SelfCheckoutScreen(
    navArgs,
    onBack = { navigator.popBackStack() },
    onStartOver = { startOverShopping(navigator, model) },
    onChangeLocation = { navigator.navigate(SelectLocationScreenDestination.route) },
    onOpenUrl = { title, url -> fenvotorNavigator.navigateToWeb(NavigateToWebIntentInit(title, url)) },
    modifier,
    model,
)

/**
 * The form SelfCheckoutNavHost places: back leaves the flow through [onClose] where the host offers it, else goes
 * up; start over and the location row go back to location selection; a scanned or searched url opens in the flow.
 */
@Composable
fun SelfCheckoutScreen(
    navigator: SelfCheckoutNavigator,
    onClose: (() -> Unit)?,
    model: SelfCheckoutViewModel,
    title: String?,
    address: String?,
    entity: String?,
    modifier: Modifier = Modifier,
) = SelfCheckoutScreen(
    SelfCheckoutNavArgs(title, address, entity),
    onBack = onClose ?: navigator::onNavigateUp,
    onStartOver = {
        model.saveEntityNumber("")
        model.saveStoreData("")
        navigator.onResetShopping()
    },
    onChangeLocation = navigator::onResetShopping,
    onOpenUrl = { _, url -> navigator.onNavToBarCode(url.value) },
    modifier,
    model,
)

/**
 * Holds all screen state and renders it; callers decide only where back, start over, location
 * change and url opening lead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("LongMethod")
private fun SelfCheckoutScreen(
    navArgs: SelfCheckoutNavArgs,
    onBack: () -> Unit,
    onStartOver: () -> Unit,
    onChangeLocation: () -> Unit,
    onOpenUrl: (String, MutableState<String>) -> Unit,
    modifier: Modifier,
    model: SelfCheckoutViewModel,
) {
    val uiState = model.selfCheckoutUiState.collectAsState()

    // Read again on each recomposition from the collected view-model state; it only toggles the
    // progress indicator.
    val loading = uiState.value.loading
    // These states use remember, not rememberSaveable, so they reset when the activity is
    // recreated, unlike takenBarcodeUrl below.
    val isShowSearchTextField = remember { mutableStateOf(false) }
    val isShowReloadDialog = remember { mutableStateOf(false) }
    val searchItemValue = remember { mutableStateOf("") }
    // The software keyboard controller, handed to the search submit handler together with the url
    // and query states.
    val localFocusManager = LocalSoftwareKeyboardController.current
    val url = remember { mutableStateOf("") }
    // Read again on each recomposition and split on the first slash: "Depot/12 Main St" gives name
    // "Depot" and address "12 Main St", "A/B/C" gives "A" and "B/C", and text with no slash
    // becomes both name and address.
    val storeData = model.getStoreData()
    val name = storeData.substringBefore("/")
    val address = storeData.substringAfter("/")
    val isShowBarcodeScanner = remember { mutableStateOf(false) }
    // The scanner is hosted in the activity's fragment manager, so nothing is shown without one
    val activity = LocalContext.current as? AppCompatActivity ?: return

    // Keyed on the entity argument, so the lookup runs on first composition and again only when
    // the entity changes, not on every recomposition.
    LaunchedEffect(navArgs.entity) {
        if (!navArgs.entity.isNullOrEmpty()) {
            // The entity must hold a decimal integer; toInt throws NumberFormatException for any
            // other non-empty text.
            model.getLocationByEntityNumber(navArgs.entity.toInt())
            // The dialog is raised right after the lookup call returns, letting the user keep this
            // store or start over.
            isShowReloadDialog.value = true
        }
    }

    // A null barcodeUrl becomes "", which shows the step progress instead of the web view.
    // Each barcodeUrl is taken once, so coming back to the screen does not open it again.
    val takenBarcodeUrl = rememberSaveable { mutableStateOf<String?>(null) }
    // On first composition takenBarcodeUrl is null, so a non-null barcodeUrl already in state is
    // opened, while a null one matches and is skipped; returning with barcodeUrl still "x" after
    // taking "x" also matches and is skipped.
    LaunchedEffect(uiState.value.barcodeUrl) {
        if (uiState.value.barcodeUrl != takenBarcodeUrl.value) {
            takenBarcodeUrl.value = uiState.value.barcodeUrl
            url.value = uiState.value.barcodeUrl ?: ""
        }
    }

    if (isShowReloadDialog.value) {
        // Dismissing from outside flips the flag, which is true whenever the dialog is shown, so
        // it closes.
        Dialog(
            onDismissRequest = {
                isShowReloadDialog.value =
                    isShowReloadDialog.value.not()
            },
            properties = DialogProperties()
        ) {
            Column(
                Modifier
                    .background(Color.White, RoundedCornerShape(size = 20.dp))
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.continue_shopping),
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    style = fenvotorTypography.titleLarge
                )
                // The title is formatted with toString, so a null title is shown as the text
                // "null".
                Text(
                    text = stringResource(id = R.string.continue_shopping_desc, navArgs.title.toString()),
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    textAlign = TextAlign.Start,
                    style = fenvotorTypography.bodyMedium
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Reload only closes the dialog, keeping whatever location the lookup loaded.
                    TextButton(
                        onClick = {
                            isShowReloadDialog.value =
                                isShowReloadDialog.value.not()
                        }
                    ) {
                        Text(text = stringResource(R.string.reload))
                    }
                    // The start-over callback runs before the dialog is hidden, so stored data is
                    // blanked while this composition is still active.
                    TextButton(onClick = {
                        onStartOver()
                        isShowReloadDialog.value =
                            isShowReloadDialog.value.not()
                    }) {
                        Text(text = stringResource(R.string.start_over))
                    }
                }
            }
        }
    }

    // The flag is cleared in the same composition that calls NavigationToScanner, so each button
    // tap leads to one scanner call and later recompositions skip this block.
    if (isShowBarcodeScanner.value) {
        val supportFragmentManager = activity.supportFragmentManager
        // getCommitFunction is passed as a reference so the scanner code can build the fragment
        // transaction step itself.
        NavigationToScanner(model, supportFragmentManager, ::getCommitFunction)
        isShowBarcodeScanner.value = false
    }

    // A 4dp orange strip sits above the scaffold, outside its top bar.
    Column(modifier = modifier.fillMaxWidth()) {
        Spacer(
            modifier =
                Modifier
                    .height(4.dp)
                    .background(fenvotor_orange_xml)
        )
        // The top bar gets the back callback and shares the search-field flag and url state with
        // its actions.
        Scaffold(
            topBar = {
                CenterAlignedTopAppBar(
                    title = {},
                    navigationIcon = {
                        NavigateBackIconButton(onBack)()
                    },
                    actions = {
                        SearchTopAppBarActions(isShowSearchTextField, url)(this)
                    },
                    colors =
                        TopAppBarDefaults.centerAlignedTopAppBarColors(
                            containerColor = md_theme_light_onPrimary,
                            scrolledContainerColor = fenvotor_orange_xml
                        )
                )
            }
        ) { innerPadding ->
            val uriBase = stringResource(R.string.s_and_g_query_url)
            val entityQuery = stringResource(R.string.s_and_g_entity_url)
            // Stacks the content column under the floating scanner button; innerPadding keeps both
            // below the top bar.
            Box(
                modifier =
                    Modifier
                        .padding(innerPadding)
                        .fillMaxSize()
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    FenvotorLinearProgressIndicator(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(bottom = 8.dp),
                        trackColor = fenvotor_orange_xml,
                        visible = loading
                    )
                    // The field shows only while the shared flag is set; pressing the keyboard's
                    // search key runs SearchSubmitHandler with the query, url state and view
                    // model.
                    if (isShowSearchTextField.value) {
                        TextField(
                            value = searchItemValue.value,
                            onValueChange = {
                                searchItemValue.value = it
                            },
                            modifier = Modifier.fillMaxWidth(),
                            keyboardOptions =
                                KeyboardOptions(
                                    imeAction = ImeAction.Search
                                ),
                            keyboardActions =
                                KeyboardActions(
                                    onSearch = SearchSubmitHandler(localFocusManager, url, searchItemValue, model)
                                )
                        )
                    }

                    // The location row is always shown, even with empty name and address, and
                    // tapping it leaves through onChangeLocation.
                    SelfCheckoutItem(name, address, onLocationSelected = {
                        onChangeLocation()
                    })
                    // weight(1f) gives this box all height left under the search field and
                    // location row.
                    Box(modifier = Modifier.fillMaxSize().weight(1f)) {
                        if (url.value.isNotEmpty()) {
                            val selfCheckoutText = stringResource(R.string.self_checkout)
                            // Opened once per url, then cleared so the step progress shows on return.
                            LaunchedEffect(url.value) {
                                // A fresh state holding the current url is handed on, so clearing
                                // url on the next line does not blank the value the callback
                                // received.
                                onOpenUrl(selfCheckoutText, mutableStateOf(url.value))
                                // Clearing url recomposes into StepProgress, and the effect does
                                // not fire again until a new non-empty url arrives.
                                url.value = ""
                            }
                        } else {
                            StepProgress(Modifier)
                        }
                    }
                }
                // The 8dp padding is applied inside the 56dp size before clipping, so the visible
                // and clickable circle is 48dp, inset 8dp from the end and bottom, holding a 32dp
                // icon.
                Box(
                    Modifier
                        .size(56.dp)
                        .padding(end = 8.dp, bottom = 8.dp)
                        .clip(CircleShape)
                        .background(fenvotor_orange_xml)
                        .align(Alignment.BottomEnd)
                        .clickable() {
                            // Only sets the flag; the scanner is started by the block above on the
                            // next composition.
                            isShowBarcodeScanner.value = true
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_barcode_orange),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .size(32.dp),
                        tint = Color.White
                    )
                }
            }
        }
    }
}

/**
 * Returns a transaction step that replaces whatever is in the given container view with the
 * fragment under the given tag; the caller supplies the transaction and view id and commits it.
 */
internal fun getCommitFunction(
    fragment: Fragment,
    tag: String
): (FragmentTransaction, Int) -> Unit {
    return { fragmentTransaction, viewId ->
        fragmentTransaction.replace(viewId, fragment, tag)
    }
}

/**
 * Start over for the destination form, doing the same blanking as the nav-host lambda before
 * returning to location selection.
 */
fun startOverShopping(
    navigator: DestinationsNavigator,
    viewModel: SelfCheckoutViewModel
) {
    viewModel.saveEntityNumber("")
    viewModel.saveStoreData("")
    // The second argument is true and popUpTo is inclusive, so any existing location selection
    // entry and everything above it are removed and the back stack holds only the new one.
    navigator.navigate(
        SelectLocationScreenDestination.route,
        true
    ) {
        popUpTo(SelectLocationScreenDestination.route) {
            inclusive = true
        }
    }
}
