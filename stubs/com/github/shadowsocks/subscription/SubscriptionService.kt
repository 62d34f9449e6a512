// Stand-in for shadowsocks' subscription updater (com.github.shadowsocks.subscription.SubscriptionService):
// the app only reads its companion while creating notification channels.
package com.github.shadowsocks.subscription

class SubscriptionService {
    companion object
}
