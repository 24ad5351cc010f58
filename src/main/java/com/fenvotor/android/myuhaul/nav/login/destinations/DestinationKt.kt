package com.fenvotor.android.myuhaul.nav.login.destinations
