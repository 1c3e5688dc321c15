// Stand-in for MultiItem (com.freelib.multiitem, not served by any registry): base class of list items.
package com.freelib.multiitem.item;

public class BaseItemData {
}
