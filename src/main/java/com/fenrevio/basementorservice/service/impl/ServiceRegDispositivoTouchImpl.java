/*
 * Looks up a touch-device registration by its MAC address. All other operations come from the
 * generic service, and they run inside a Spring transaction.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.RegDispositivoTouch;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceRegDispositivoTouch;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceRegDispositivoTouchImpl extends ServiceGenericImpl<RegDispositivoTouch> implements ServiceRegDispositivoTouch {

    @Override
    public RegDispositivoTouch getByMacAddress(String macAddress) {
        // The match ignores case, so a MAC address written in upper or lower case finds the same
        // device.
        return first(criteria()
                .add(Restrictions.eq("macAddress", macAddress).ignoreCase()));
    }
}
