/*
 * Empty type shared by the entry list holder and each entry.
 */
package com.ibm.cic.common.core.model.adapterdata;

public interface IAdapterData {
}
