package com.cyvalia.mobileapi.order.repo;

import javax.inject.Provider;

import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider;
import com.cyvalia.mobileapi.order.NativeOrderService;

public final class NativeOrderRepoImpl_Factory implements Provider {
    private final Provider customerProvider;

    private final Provider nativeOrderServiceProvider;

    @Override
    public NativeOrderRepoImpl get() {
        // A new repo is built on every call.
        return newInstance((NativeOrderService) this.nativeOrderServiceProvider.get(), (NativeServiceCustomerProvider) this.customerProvider.get());
    }

    private NativeOrderRepoImpl_Factory(Provider nativeOrderServiceProvider, Provider customerProvider) {
        this.nativeOrderServiceProvider = nativeOrderServiceProvider;
        this.customerProvider = customerProvider;
    }

    /**
     * Takes the order service provider first and the customer provider second, the reverse of the
     * field declarations. A swap compiles but fails as ClassCastException in get.
     */
    public static NativeOrderRepoImpl_Factory create(Provider nativeOrderServiceProvider, Provider customerProvider) {
        return new NativeOrderRepoImpl_Factory(nativeOrderServiceProvider, customerProvider);
    }

    public static NativeOrderRepoImpl newInstance(NativeOrderService nativeOrderService, NativeServiceCustomerProvider customerProvider) {
        return new NativeOrderRepoImpl(nativeOrderService, customerProvider);
    }
}
