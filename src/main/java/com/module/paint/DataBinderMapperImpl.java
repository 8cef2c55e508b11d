package com.module.paint;

/** The painter has no data-binding layouts either: it maps none, as lib_base's mapper. */
public class DataBinderMapperImpl extends com.lansadex.lib_base.DataBinderMapperImpl {
}
