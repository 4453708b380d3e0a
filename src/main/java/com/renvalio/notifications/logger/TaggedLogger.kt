/*
 * Lets callers use Logger's prefixed extensions by passing a tag.
 */
package com.renvalio.notifications.logger

class TaggedLogger(override val tag: String) : Logger
