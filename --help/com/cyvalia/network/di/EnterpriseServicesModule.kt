package com.cyvalia.network.di

import com.cyvalia.network.service.application.EnterpriseApplicationService
import com.cyvalia.network.service.application.EnterpriseApplicationServiceImpl
import com.cyvalia.network.service.dealer.EnterpriseDealerService
import com.cyvalia.network.service.dealer.EnterpriseDealerServiceImpl
import com.cyvalia.network.service.movinghelper.MovingHelperService
import com.cyvalia.network.service.movinghelper.MovingHelperServiceImpl
import com.cyvalia.network.service.notification.NotificationService
import com.cyvalia.network.service.notification.NotificationServiceImpl
import com.cyvalia.network.service.offlinepos.OfflinePosService
import com.cyvalia.network.service.offlinepos.OfflinePosServiceImpl
import com.cyvalia.network.service.systemmember.EnterpriseSystemMemberService
import com.cyvalia.network.service.systemmember.EnterpriseSystemMemberServiceImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
abstract class EnterpriseServicesModule {

    /**
     * No scope annotation on these bindings, so each injection gets whatever scope the Impl class
     * declares, or a new instance if it declares none.
     */
    @Binds
    abstract fun bindEnterpriseMepService(
        enterpriseMepServiceImpl: EnterpriseSystemMemberServiceImpl
    ): EnterpriseSystemMemberService

    @Binds
    abstract fun bindEnterpriseDealerService(
        enterpriseDealerServiceImpl: EnterpriseDealerServiceImpl
    ): EnterpriseDealerService

    @Binds
    abstract fun bindNotificationService(
        notificationServiceImpl: NotificationServiceImpl
    ): NotificationService

    @Binds
    abstract fun bindApplicationService(
        applicationServiceImpl: EnterpriseApplicationServiceImpl
    ): EnterpriseApplicationService

    @Binds
    abstract fun bindOfflinePosServiceModule(
        offlinePosServiceImpl: OfflinePosServiceImpl
    ): OfflinePosService

    @Binds
    abstract fun bindMovingHelperService(
        movingHelperServiceImpl: MovingHelperServiceImpl
    ): MovingHelperService
}
