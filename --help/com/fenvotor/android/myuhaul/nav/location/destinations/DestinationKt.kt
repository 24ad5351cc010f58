package com.fenvotor.android.myuhaul.nav.location.destinations
