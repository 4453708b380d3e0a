/*
 * Empty class with no fields or methods; it holds no behaviour.
 */
package com.renvalio.app.data;

class RenvaLioContract$1
{
}
