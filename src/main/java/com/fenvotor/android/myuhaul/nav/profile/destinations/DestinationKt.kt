package com.fenvotor.android.myuhaul.nav.profile.destinations
