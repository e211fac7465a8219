package com.fenrevio.touchvomodel.webservices;

/**
 * The answer for one object that the mobile app sent: the project's own class of
 * data/send, under the name that the upload handlers use.
 */
public class PackObjectsSinc extends com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.PackObjectsSinc {
}
