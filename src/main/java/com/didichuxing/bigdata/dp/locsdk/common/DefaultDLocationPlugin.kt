package com.didichuxing.bigdata.dp.locsdk.common

import com.didichuxing.foundation.spi.annotation.Service

/**
 * 提供基础实现
 */
@Service(DLocationPlugin::class, alias = ["alias_default"])
internal class DefaultDLocationPlugin : DLocationPlugin
