/*
 * A class with no members, so only its type tells its instances apart.
 */
package com.cylelix.lom.data.blockUtils.actions;

public class OpenDocumentBlockAction
{
}
