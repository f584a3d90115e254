/*
 * Class with no fields, so its instances carry information only through their type.
 */
package com.telratec.mvp.model.entity.main

class InitBottomPlayerFragmentEvent
