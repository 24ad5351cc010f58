package com.cyvalia.network.google.di

class GoogleModule {
    
}
