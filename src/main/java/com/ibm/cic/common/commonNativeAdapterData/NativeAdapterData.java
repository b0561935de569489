/*
 * Collects parsed entries in the order added; getData hands out the list itself, so changes made
 * through it reach this object.
 */
package com.ibm.cic.common.commonNativeAdapterData;

import com.ibm.cic.common.core.model.adapterdata.CommonAdapterData;
import com.ibm.cic.common.core.model.adapterdata.IAdapterData;

import java.util.ArrayList;
import java.util.List;

public class NativeAdapterData implements IAdapterData {

	private final List<CommonAdapterData> data = new ArrayList<>();

	public void addData(CommonAdapterData entry) {
		data.add(entry);
	}

	public List<CommonAdapterData> getData() {
		return data;
	}
}
