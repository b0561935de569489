/*
 * Fixed key holder; startArtifact wraps its key string in one and returns it.
 */
package com.ibm.cic.common.core.model.adapterdata;

public class ArtifactCommonAttributes implements IArtifact {

	private final String key;

	public ArtifactCommonAttributes(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
