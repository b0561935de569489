/*
 * An artifact exposes just the key it was started with.
 */
package com.ibm.cic.common.core.model.adapterdata;

public interface IArtifact {

	public String getKey();
}
