/*
 * Builds a screen that wraps a web content fragment in three Compose strips: a top app bar, an
 * animated greeting and a bottom navigation bar. Each strip is drawn into a ComposeView taken from
 * the inflated binding. The navigation arguments drive the layout: the selected tab chooses
 * between a logo and a centered title and decides which navigation icons appear, while the modal
 * flag hides the bottom bar and can add a home button. The view model is scoped to the activity,
 * so cart visibility, the greeting flag and the profile come from state that lives beyond this
 * fragment's view. onResume recomputes cart visibility from the view model's current URL.
 */
package com.fenvotor.android.myuhaul.feature.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.fenvotor.android.myuhaul.core.component.TimeBasedGreeting
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.navigation.BottomNavTab
import com.fenvotor.android.myuhaul.core.component.navigation.FenvoTorNavigationBar
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigatorActivityImpl
import com.fenvotor.android.myuhaul.feature.web.databinding.FragmentFenvotorWebViewContainerBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Container Fragment. Hosts FenvotorWebViewFragment together with a top bar, a greeting and a bottom navigation bar.
 */
@AndroidEntryPoint
class FenvotorWebViewContainerFragment : Hilt_FenvotorWebViewContainerFragment() {
    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so the fragment holds no view references while its view is gone.
     */
    private var _binding: FragmentFenvotorWebViewContainerBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws a NullPointerException.
     */
    private val binding get() = _binding!!

    val args: FenvotorWebViewContainerFragmentArgs by navArgs()

    /**
     * Activity-scoped: the instance outlives this fragment's view and is the same one any other
     * fragment in the activity gets from activityViewModels.
     */
    internal val viewModel by activityViewModels<FenvotorWebViewViewModel>()

    /**
     * Built on first use, which in this class happens in the home button's click handler while the
     * fragment is attached. requireContext and requireActivity throw if it is first read while
     * detached. The activity's finish is passed in as a callback.
     */
    internal val fenvotorNavigator: FenvotorNavigatorActivityImpl by lazy {
        FenvotorNavigatorActivityImpl(requireContext(), requireActivity()::finish)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentFenvotorWebViewContainerBinding.inflate(inflater, container, false)

        // Web content fragment placed into web_fragment_container
        val fenvotorWebViewFragment = FenvotorWebViewFragment.newInstance(
            args.initialUrl,
            args.title,
            args.selectedTab,
            args.openInNewInstance,
            args.isModal,
        )

        val topBar = binding.composeTopBar
        // Disposes the top bar's composition when the view tree's lifecycle is destroyed, which
        // ties it to the fragment's view rather than to the window.
        topBar.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        topBar.setContent {
            // Compares the tab name as a string. For example, selectedTab "HOME" shows the logo,
            // and any other value, including null, shows the centered title and a close button.
            val isHomeScreen = args.selectedTab == BottomNavTab.HOME.name
            val shoppingCartVisible by viewModel.showCart.collectAsStateWithLifecycle()
            FenvotorAppBar(
                title = {
                    if (!isHomeScreen) {
                        // The !! makes a title argument mandatory on non-home screens; a null
                        // title throws while composing.
                        Text(
                            text = args.title!!,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = fenvotorTypography.titleLarge.copy(fontWeight = FontWeight.Bold),
                        )
                    } else {
                        Image(
                            modifier = Modifier.width(150.dp),
                            painter = painterResource(id = com.fenvotor.android.myuhaul.core.component.R.drawable.ic_logo_fenvotor_panel),
                            contentDescription = null,
                        )
                    }
                },
                navigationIcon = {
                    if (shoppingCartVisible && isHomeScreen) {
                        // This back arrow appears only on the home screen while the cart is
                        // visible. It sets the greeting flag to true before finishing the
                        // activity.
                        TextButton(
                            onClick = {
                                viewModel.setTopBarMessageVisibility(true)
                                requireActivity().finish()
                            },
                            content = {
                                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                            },
                            colors = ButtonDefaults.buttonColors(
                                containerColor = Color.White,
                                contentColor = darkBlue,
                            ),
                        )
                        viewModel.setTopBarMessageVisibility()
                    }
                    if (!isHomeScreen) {
                        // On non-home screens a close icon finishes the activity. On the home
                        // screen a Home text button appears only when the screen is modal.
                        IconButton(
                            onClick = { requireActivity().finish() },
                            content = { Icon(imageVector = Icons.Filled.Close, contentDescription = null) },
                        )
                    } else {
                        if (args.isModal) {
                            TextButton(
                                onClick = {
                                    fenvotorNavigator.navigateToHome()
                                },
                                content = {
                                    Text(stringResource(R.string.web_bottom_navigation_bar_label_home))
                                },
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = Color.White,
                                    contentColor = darkBlue,
                                ),
                            )
                        }
                    }
                },
                actions = {
                    if (shoppingCartVisible && isHomeScreen) {
                        // The cart action hands a fixed cart page URL to the view model's
                        // navigateToUrl instead of changing this fragment or its arguments.
                        IconButton(
                            content = {
                                Icon(
                                    imageVector = Icons.Filled.ShoppingCart,
                                    contentDescription = null,
                                )
                            },
                            onClick = {
                                viewModel.navigateToUrl("https://movingco.example/Orders/CartB/")
                            },
                        )
                    }
                },
            )
        }
        val timeBar = binding.composeTimeComponent
        // Unlike the other two ComposeViews, this one sets no composition strategy, so the view's
        // default disposal behavior applies.
        timeBar.setContent {
            val profile by viewModel.profile.collectAsStateWithLifecycle()
            val isShowTopBarMessage by viewModel.isShowTopBarMessage.collectAsStateWithLifecycle()
            // The greeting animates in and out as isShowTopBarMessage changes. A null profile
            // passes a null first name.
            AnimatedVisibility(visible = isShowTopBarMessage) {
                TimeBasedGreeting(
                    firstName = profile?.firstName,
                )
            }
        }

        val bottomBar = binding.composeTabBar
        bottomBar.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        bottomBar.setContent {
            // Modal screens compose nothing in the bottom bar.
            if (!args.isModal) {
                // Matches the argument against enum entry names. A null name, or one with no
                // matching entry, falls back to HOME.
                val tabBarItem = BottomNavTab.values().firstOrNull {
                    it.name == args.selectedTab
                } ?: BottomNavTab.HOME
                FenvoTorNavigationBar(
                    activeTab = tabBarItem,
                )
            }
        }

        // The transaction runs on the parent fragment manager, and replace removes any fragment
        // already in web_fragment_container before adding the web fragment. It is neither added to
        // the back stack nor blocked by an exception if the state has already been saved.
        parentFragmentManager
            .beginTransaction()
            .replace(R.id.web_fragment_container, fenvotorWebViewFragment)
            .disallowAddToBackStack()
            .commitAllowingStateLoss()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen re-derives cart visibility from the
        // URL the view model currently holds.
        viewModel.setShowCart(viewModel.currentURL)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulls the binding once the view is destroyed. The top and bottom bars have already
        // disposed their compositions through the view tree lifecycle.
        _binding = null
    }
}
