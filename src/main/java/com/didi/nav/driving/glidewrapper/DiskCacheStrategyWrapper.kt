/*
 * Marks functions, fields and parameters that carry a disk cache strategy as a plain Int, whose
 * accepted codes are the constants in the companion object. Callers pass one of these Int values,
 * and the annotation adds no runtime check.
 */
package com.didi.nav.driving.glidewrapper

/**
 * With SOURCE retention the annotation is dropped at compile time and cannot be read by
 * reflection, so any Int passed to an annotated parameter is accepted at runtime.
 */
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class DiskCacheStrategyWrapper {
    /**
     * The codes 0 to 5 are assigned as AUTOMATIC 0, RESOURCE 1, DEFAULT 2, ALL 3, DATA 4, NONE 5,
     * which is not their declaration order.
     */
    companion object {
        /**
         * 表示基于不同质量的图像以及数据类型的默认磁盘缓存策略。对于网络数据类型（`URL, Uri`），该策略表示仅仅缓存经过完全未收损的图像。该缓存机制，可以实现在网络加载失败时也可以立即显示低质量的图像。
         *
         *
         * 对于基于本地数据的图像类型（`File, resid`），该策略意味着仅缓存基于原始内容的最高质量图像。加载更低质量的图像会变得更慢。
         *
         * @see DiskCacheStrategy.DATA
         *
         * @see DiskCacheStrategy.RESOURCE
         */
        const val DEFAULT = 2

        /**
         * 表示缓存远程数据，在多次重复使用同一类图像集合时，是一种理想的缓存策略。如果促使你`DecodeFormat`为了更好的图像品质，你可能更满足于规避该缓存策略。图像的品质可能会影响加载不同尺寸的图像的时间。如果你更关注本地图像和远程图像的加载速度，可以选择`AUTOMATIC`或者是`RESOURCE`最为图像缓存策略；
         *
         * @see DiskCacheStrategy.ALL
         */
        const val ALL = 3

        /**
         * 表示缓存基于最终数据资源的完整可用的图像，仅仅只是在力图读取数据源的情况下。
         * 一旦Glide转向修改图像源操作，就不会进行后续操作；
         * 例如，如果将图像读取入内存（剪切），该策略就不会将原始数据文件和重新样式化的数据缓存到本地
         *
         * @see DiskCacheStrategy.DATA
         */
        const val DATA = 4

        /**
         * 表示完全不缓存数据源图像和资源图像，这通常意味着这些图像在加载过程中不需要进行再编码，或者类型转换（即数据源没有改变）。该策略不缓存包含数据源在内的图像，若使用`URL, Uri, File`将不会从该缓存获得显著的提升；
         *
         * @see DiskCacheStrategy.NONE
         */
        const val NONE = 5

        /**
         * 应用内部缓存策略。
         *
         *
         * 应用内部缓存策略是指：作用于`DecodeFormat.PREFER_ARGB_8888`图片格式时使用[.NONE] 作用于`DecodeFormat.PREFER_RGB_565`图片格式时使用[.RESOURCE]
         *
         * @see DecodeFormat
         *
         * @see DiskCacheStrategy.AUTOMATIC
         */
        const val AUTOMATIC = 0

        /**
         * 表示仅缓存经过解码和变换后的资源图像。
         *
         * @see DiskCacheStrategy.RESOURCE
         */
        const val RESOURCE = 1

    }
}
