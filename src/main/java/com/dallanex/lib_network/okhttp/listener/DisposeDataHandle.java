/*
 * Bundles a DisposeDataListener with an optional Class or source string; each constructor sets the
 * listener and at most one of the other two, leaving the rest null.
 */
package com.dallanex.lib_network.okhttp.listener;

/**
 * @desc 事件处理类，处理我们需要的参数，比如响应的类型
 */
public class DisposeDataHandle {
	public DisposeDataListener mListener = null;
	public Class<?> mClass = null;
	public String mSource = null;

	public DisposeDataHandle( DisposeDataListener listener ) {
		this.mListener = listener;
	}

	public DisposeDataHandle( DisposeDataListener listener, Class<?> clazz ) {
		this.mListener = listener;
		this.mClass = clazz;
	}

	public DisposeDataHandle( DisposeDataListener listener, String source ) {
		this.mListener = listener;
		this.mSource = source;
	}

}
