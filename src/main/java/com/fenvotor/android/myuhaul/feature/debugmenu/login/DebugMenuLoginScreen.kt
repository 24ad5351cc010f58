/*
 * Renders a login form for the debug menu and connects it to DebugMenuLoginViewModel. The stateful
 * DebugMenuLoginScreen collects the view model's uiState flow and passes it to the stateless
 * overload. That overload sends field edits and sign-in taps back to the view model. The stateless
 * screen works out each field's error flag and the button's loading look from that one state
 * object, while the private field and button composables only draw what they are given. After each
 * new state, a LaunchedEffect shows a toast on Error and calls the navigator on IsLogin, so
 * navigation happens only once the view model reports a successful login.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.login

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenvotor.android.myuhaul.core.component.R
import androidx.compose.ui.graphics.Color
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.component.theme.dark_gray
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_gray
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.fenvotor.android.myuhaul.feature.debugmenu.navigation.DebugMenuNavigator

@Composable
private fun usernamePrompt() {
    Text(text = stringResource(R.string.login_prompt_username))
}

@Composable
private fun RowScope.signInButton() {
    Text(
        text = stringResource(R.string.action_sign_in),
        modifier = Modifier.padding(8.dp),
        color = Color.White,
    )
}

@Composable
private fun passwordPrompt() {
    Text(text = stringResource(R.string.prompt_password))
}

/**
 * Stateful composable dealing with FenvotorTextAppBar
 * and reacting to UI state changes
 */
@Composable
fun DebugMenuLoginScreen(
    navigator: DebugMenuNavigator,
    modifier: Modifier = Modifier,
    model: DebugMenuLoginViewModel = hiltViewModel()
) {

    // Each new value from the view model's flow recomposes this screen and also serves as the key
    // that restarts the effect below.
    val uiState by model.uiState.collectAsState()

    // This can be null when no software keyboard controller is available, which is why it is
    // hidden with a safe call before login.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The context is read here because the Toast in the effect needs a Context, and composition
    // locals can only be read during composition, not inside the effect's coroutine.
    val context = LocalContext.current

    // The app bar's back action goes to navigator.onNavigateUp, and the body gets the Scaffold's
    // padding so the form is not drawn under the bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            FenvotorTextAppBar(
                title = "Team Member Login",
                onBack = navigator::onNavigateUp
            )
        }
    ) { paddingValues ->

        DebugMenuLoginScreen(
            state = uiState,
            userNameChanged = model::userNameChanged,
            passwordChanged = model::passwordChanged,
            loginClick = {
                keyboardController?.hide()
                model.login()
            },
            modifier = Modifier.padding(paddingValues)
        )
    }

    // Re-run whenever the UI state changes to react to errors and successful logins
    LaunchedEffect(key1 = uiState) {
        // Init and Loading need no side effect, because the stateless screen already shows them.
        when (uiState.state) {
            DebugMenuLoginUiState.State.Init -> Unit
            DebugMenuLoginUiState.State.Loading -> Unit
            // Error only shows a toast; the typed credentials stay in state so the user can edit
            // them and try again.
            DebugMenuLoginUiState.State.Error -> Toast.makeText(context, "Failed to login", Toast.LENGTH_LONG).show()
            // The view model sets IsLogin only after the repository reports success.
            DebugMenuLoginUiState.State.IsLogin -> navigator.navigateToDebugMenu()
        }
    }
}

/**
 * Stateless composable just displaying whatever data it receives
 * and send event when user interacts
 *
 * @param state represents current state of the view
 * @param userNameChanged event when user inputs username
 * @param passwordChanged event when user inputs signin password
 * @param loginClick event if user clicks sign in
 * @param modifier Modifier for this composable.
 */
@Composable
fun DebugMenuLoginScreen(
    state: DebugMenuLoginUiState,
    userNameChanged: (String) -> Unit,
    passwordChanged: (String) -> Unit,
    loginClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The white Box fills whatever space the caller's modifier allows (the Scaffold padding, in
    // the stateful screen), and the Column centres the form both ways.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // An error shows only for non-blank text that fails validation, so the empty form
            // opens with no errors. A name without '@' is valid whenever it is non-blank, so in
            // practice only text containing '@' that fails the email pattern gets flagged.
            UsernameField(
                username = state.userName,
                isError = state.userName.isNotBlank() && !state.isUserNameValid,
                onUsernameChanged = userNameChanged
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The field is flagged when the password is non-blank but not longer than
            // MIN_PASSWORD_LENGTH; for example "abc" shows the error and "abcdef" does not. The
            // keyboard action reuses loginClick, so submitting from the keyboard works like
            // tapping the button.
            PasswordField(
                password = state.password,
                isError = state.password.isNotBlank() && !state.isPasswordValid,
                onPasswordChange = passwordChanged,
                onSignInClick = loginClick
            )

            Spacer(modifier = Modifier.height(24.dp))

            // While the state is Loading, the button is replaced by a spinner, so it cannot be
            // tapped again until the view model leaves Loading.
            SignInButton(
                isAuthenticating = state.state == DebugMenuLoginUiState.State.Loading,
                onSignInClick = loginClick
            )
        }
    }
}

/**
 * Both text fields share these colors, so they keep a white container in every state, including
 * error, with an orange cursor, focused indicator and focused label.
 */
@Composable
private fun DefaultTextFieldColors() = TextFieldDefaults.colors(
    focusedContainerColor = Color.White,
    unfocusedContainerColor = Color.White,
    errorContainerColor = Color.White,
    cursorColor = fenvotor_orange_xml,
    focusedIndicatorColor = fenvotor_orange_xml,
    focusedLabelColor = fenvotor_orange_xml
)

/**
 * Draws the password input with a show/hide toggle; the text itself comes from the caller, and
 * only the visibility flag is kept here.
 */
@Composable
private fun PasswordField(
    password: String,
    isError: Boolean,
    onPasswordChange: (String) -> Unit,
    onSignInClick: () -> Unit
) {
    // Held with remember, so it survives recomposition but goes back to hidden when this field
    // leaves the composition.
    var passwordVisible: Boolean by remember { mutableStateOf(false) }

    // With ImeAction.Done and an onAny handler, any action the keyboard sends starts sign-in.
    TextField(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
        value = password,
        isError = isError,
        singleLine = true,
        label = {
            passwordPrompt()
        },
        onValueChange = onPasswordChange,
        visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onAny = {
                onSignInClick()
            }
        ),
        trailingIcon = {
            val (iconRes, desc) = if (passwordVisible) Pair(
                Icons.Filled.Visibility,
                R.string.hide_password
            ) else Pair(
                Icons.Filled.VisibilityOff,
                R.string.show_password
            )
            IconButton(onClick = { passwordVisible = !passwordVisible }) {
                // The icon shows the current visibility, while its description names what a tap
                // will do; for example, while the password is hidden it shows VisibilityOff with
                // the show-password text.
                Icon(
                    imageVector = iconRes,
                    contentDescription = stringResource(id = desc)
                )
            }
        },
        supportingText = {
            if (isError) {
                Text(text = stringResource(id = R.string.login_invalid_password))
            }
        },
        colors = DefaultTextFieldColors()
    )
}

/**
 * The username input uses ImeAction.Next with the default keyboard actions, so the keyboard key
 * moves focus onward instead of submitting.
 */
@Composable
private fun UsernameField(
    username: String,
    isError: Boolean,
    onUsernameChanged: (String) -> Unit,

    ) {
    TextField(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
        value = username,
        isError = isError,
        singleLine = true,
        label = {
            usernamePrompt()
        },
        onValueChange = onUsernameChanged,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next
        ),
        supportingText = {
            if (isError) {
                Text(stringResource(id = R.string.login_enter_valid_username))
            }
        },
        colors = DefaultTextFieldColors()
    )
}

/**
 * Shows either a centred progress indicator or the sign-in button, never both, and the caller
 * picks which from the Loading state.
 */
@Composable
private fun SignInButton(isAuthenticating: Boolean, onSignInClick: () -> Unit) {
    if (isAuthenticating) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                color = fenvotor_gray,
                trackColor = fenvotor_orange_xml
            )
        }
    } else {

        Button(
            onClick = {
                onSignInClick()
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = dark_gray)
        ) {
            // signInButton is declared on RowScope, so it can only be called inside a Row-scoped
            // content lambda such as this Button's.
            signInButton()
        }
    }
}

/**
 * Draws the stateless screen with a default state and no-op callbacks, which gives an empty form
 * with no errors and an enabled button.
 */
@Composable
fun SampleDebugMenuLoginScreen() {
    val state = DebugMenuLoginUiState()

    DebugMenuLoginScreen(
        state = state,
        userNameChanged = {},
        passwordChanged = {},
        loginClick = {},
        modifier = Modifier
    )
}
